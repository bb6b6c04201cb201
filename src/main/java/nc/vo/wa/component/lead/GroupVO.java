/*
 * Holds a named group of LeadInfo entries under the element name group, and is the item type of
 * LeadList's grouplist. The groupname is written as an XML attribute. Each LeadInfo becomes a
 * repeated leadinfo element inside the group, with no wrapper for the list. In JSON the list
 * appears as leadinfo, even though the field is leadlist. It shares the group element name with
 * Group, which holds rows instead.
 */
package nc.vo.wa.component.lead;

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
@JsonRootName("group")
@XStreamAlias("group")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class GroupVO extends ValueObject implements IMapToVO {

	// Serialized as an attribute of the group element.
	@XStreamAlias("groupname")
	@XStreamAsAttribute
	private String groupname;
	// The item name leadinfo differs from the field name, so renaming the field does not change
	// the XML or JSON form while these annotations stay.
	@JsonProperty("leadinfo")
	@XStreamImplicit(itemFieldName = "leadinfo")
	private List<LeadInfo> leadlist;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getGroupname() {
		return groupname;
	}

	public List<LeadInfo> getLeadlist() {
		return leadlist;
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
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	// Keeps the caller's list reference without copying or null checks.
	public void setLeadlist(List<LeadInfo> leadlist) {
		this.leadlist = leadlist;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}
	
}
