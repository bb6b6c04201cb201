/*
 * Holds one group's code and name as a plain bean, and XStream writes both as attributes of a
 * groupinfo element rather than as child elements. Every IMapToVO method here returns null or
 * false or does nothing, so the object has no map, key, entity name or factory of its own and
 * never reports itself as null.
 */
package nc.vo.wa.component.order;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@JsonClassAlias("groupinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("groupinfo")
@XStreamAlias("groupinfo")
public class GroupInfoVO extends ValueObject implements IMapToVO {

	
	// XStreamAsAttribute makes XStream write this value as the groupcode attribute on the
	// groupinfo tag, not as a nested element. The groupname field below is handled the same way.
	@XStreamAlias("groupcode")
	@XStreamAsAttribute
	private String groupcode;
	@XStreamAlias("groupname")
	@XStreamAsAttribute
	private String groupname;
	public String getGroupcode() {
		return groupcode;
	}

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getGroupname() {
		return groupname;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	// The map is ignored, so fields change only through the setters or through direct field access
	// by a serializer.
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
