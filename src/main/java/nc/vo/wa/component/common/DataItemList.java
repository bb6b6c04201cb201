/*
 * Top-level container for data: a list of DataItemGroup and a list of ungrouped DataItem, written
 * under datalist. Both lists are implicit in XML, so groups and items appear as repeated datagroup
 * and dataitem elements directly under datalist. Content comes only from the setters, because
 * setAttributes ignores its map.
 */
package nc.vo.wa.component.common;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName(value = "datalist")
@JacksonClassSingleElement
@JsonClassAlias("datalist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("datalist")
public class DataItemList extends ValueObject implements Serializable, IMapToVO {
	// The XML element name is datagroup but the JSON property is datagroups, so the two formats
	// use different names for the same list.
	@XStreamImplicit(itemFieldName = "datagroup")
	@JsonProperty("datagroups")
	private List<DataItemGroup> datagroups;

	// Holds items that belong to no group. In XML they sit beside the datagroup elements.
	@XStreamImplicit(itemFieldName = "dataitem")
	@JsonProperty("dataitem")
	private List<DataItem> items;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public List<DataItemGroup> getDatagroups() {
		return datagroups;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public List<DataItem> getItems() {
		return items;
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

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
	}

	public void setDatagroups(List<DataItemGroup> datagroups) {
		this.datagroups = datagroups;
	}

	public void setItems(List<DataItem> items) {
		this.items = items;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
}
