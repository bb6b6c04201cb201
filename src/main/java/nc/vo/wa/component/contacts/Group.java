/*
 * Pairs a group name with a list of ContactInfo objects. In XStream output the name is a groupname
 * attribute on the group element, and each contact is a repeated contact child with no wrapper.
 * JSON exposes the same list as contactinfo. setAttributes ignores its map, so the fields come
 * only from setters or a deserializer.
 */
package nc.vo.wa.component.contacts;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("group")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("group")
@XStreamAlias("group")
public class Group extends ValueObject implements IMapToVO {

	// The XML item name contact matches the alias on ContactInfo, whereas the JSON name is
	// contactinfo.
	@JsonProperty(value = "contactinfo")
	@XStreamImplicit(itemFieldName = "contact")
	private List<ContactInfo> contactinfo;
	// Written as an attribute of the group element instead of as a child element.
	@XStreamAlias("groupname")
	@XStreamAsAttribute
	private String groupname;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public List<ContactInfo> getContactinfo() {
		return contactinfo;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getGroupname() {
		return groupname;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		// Always false, even with no contacts and no name.
		return false;
	}

	// Ignores the map, so the fields stay as they were.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setContactinfo(List<ContactInfo> contactinfo) {
		this.contactinfo = contactinfo;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
