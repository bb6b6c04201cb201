/*
 * Holds a group's code and name as a groupinfo value object for XML and JSON, with only plain
 * getters and setters carrying data. isNull is fixed at false and the remaining methods return
 * null or false or do nothing, so no conversion from a map takes place.
 */
package nc.vo.wa.component.customer;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("groupinfo")
@XStreamAlias("groupinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="groupinfo")
public class GroupInfo extends ValueObject implements IMapToVO {

	private String groupcode;
	private String groupname;
	
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getGroupcode() {
		return groupcode;
	}

	public String getGroupname() {
		return groupname;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Ignores the map, so groupcode and groupname change only through their setters or by
	// deserialization.
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	@JsonIgnore
	public void validate() {
		
	}

}
