/*
 * Holds the editable line part of an order as a single list of WAGroup groups, which XStream
 * writes as repeated group elements inside ordereditlinedetail. It mirrors the header variant
 * without id and linenum. isnull starts true and is never changed here, so isNull returns true,
 * and getNewVO returns a new empty instance.
 */
package nc.vo.wa.component.order;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("ordereditlinedetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("ordereditlinedetail")
@XStreamAlias("ordereditlinedetail")
public class OrderEditLineDetailVO extends ValueObject implements IMapToVO {

	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group ;
	// XStreamOmitField leaves this flag out of the XML. No method here assigns it, so filling the
	// list through setGroup does not make isNull return false.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// This is the only interface method in the class without JsonIgnore; it returns null like the
	// rest.
	@Override
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
	}
	
	// The fresh instance has a null group list and isnull set to true.
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return new OrderEditLineDetailVO();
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
		return isnull;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}
	@JsonIgnore
	@Override
	public void validate() {
	}

}
