/*
 * Wraps a list of WAGroup entries as the payload named customeradddetail for XML and JSON. Unlike
 * most classes here, getNewVO returns a fresh empty instance. isNull always reports false, so an
 * instance counts as present even when group is null.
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
@JsonClassAlias("customeradddetail")
@JsonRootName(value="customeradddetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("customeradddetail")
public class CustomerAddDetailVO extends ValueObject implements IMapToVO {
	
	// Implicit, so in XML each WAGroup becomes a repeated group element directly under
	// customeradddetail; the JSON key is also group.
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

	// Each call builds a new object with no groups, which a caller can then fill through setGroup.
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new CustomerAddDetailVO();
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

	@JsonIgnore
	public void setGroup(List<WAGroup> grouplist) {
		this.group = grouplist;
	}

	@JsonIgnore
	public void validate() {
	}
}
