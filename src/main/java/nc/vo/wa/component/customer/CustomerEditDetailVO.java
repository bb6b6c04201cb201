/*
 * Carries the WAGroup sections of the customereditdetail payload, mirroring CustomerAddDetailVO
 * except for its element and root name. getNewVO hands back a new empty instance and isNull is
 * fixed at false. The remaining methods return null or false or do nothing.
 */
package nc.vo.wa.component.customer;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("customereditdetail")
@JsonRootName(value="customereditdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("customereditdetail")
public class CustomerEditDetailVO extends ValueObject implements IMapToVO{

	// Implicit list: XStream writes one group element per WAGroup straight under
	// customereditdetail, and JSON uses the key group.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	public List<WAGroup> getGroup() {
		return this.group;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return new CustomerEditDetailVO();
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

	@JsonIgnore
	public void setAttributes(Map amap) {
	}

	// Stores the given list as is, so passing null clears the groups and later edits to the
	// caller's list are seen here.
	@JsonIgnore
	public void setGroup(List<WAGroup> grouplist) {
		this.group = grouplist;
	}

	@JsonIgnore
	public void validate() {
	}
}
