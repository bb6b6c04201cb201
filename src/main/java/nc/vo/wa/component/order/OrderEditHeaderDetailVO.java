/*
 * Holds the editable header of an order: an id, a line number and a list of WAGroup groups that
 * XStream writes as repeated group elements. Unlike most types in this package it keeps an isnull
 * flag. The flag starts true and nothing in this class changes it, so isNull returns true.
 * getNewVO builds a new empty instance instead of returning null.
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
@JsonClassAlias("ordereditheaderdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("ordereditheaderdetail")
@XStreamAlias("ordereditheaderdetail")
public class OrderEditHeaderDetailVO extends ValueObject implements IMapToVO {

	private String id;
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group ;
	private String linenum;
	// XStreamOmitField keeps this flag out of the XML, and it is also marked JsonIgnore. Filling
	// id, linenum or group through the setters does not clear it.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// Unlike the other interface methods here, this one carries no JsonIgnore, though it still
	// returns null.
	@Override
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
	}

	public String getId() {
		return id;
	}

	public String getLinenum() {
		return linenum;
	}
	// The new instance has null id, linenum and group, and isnull set to true.
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return new OrderEditHeaderDetailVO();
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
		return isnull ;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLinenum(String linenum) {
		this.linenum = linenum;
	}
	@JsonIgnore
	@Override
	public void validate() {
	}

}
