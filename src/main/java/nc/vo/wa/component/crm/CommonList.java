/*
 * Holds a named list of ListItem entries alongside ListGroup entries, each group carrying its own
 * items, plus an ExtendItemList, serialized as "list". Items and groups are written as repeated
 * "listitem" and "listgroup" elements without wrappers. This way loose items and groups sit side
 * by side as children of the one list element.
 */
package nc.vo.wa.component.crm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName("list")
@JsonClassAlias("list")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JacksonClassSingleElement
@XStreamAlias("list")
public class CommonList extends ValueObject implements IMapToVO {

	private String name;
	@JsonProperty("listitem")
	@XStreamImplicit(itemFieldName = "listitem")
	private List<ListItem> items = new ArrayList<ListItem>();
	@JsonProperty("listgroup")
	@XStreamImplicit(itemFieldName = "listgroup")
	private List<ListGroup> groups = new ArrayList<ListGroup>();
	private ExtendItemList extenditems = new ExtendItemList();

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public ExtendItemList getExtend() {
		return extenditems;
	}

	public List<ListGroup> getGroups() {
		return groups;
	}

	public List<ListItem> getItems() {
		return items;
	}

	public String getName() {
		return name;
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

	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setGroups(List<ListGroup> groups) {
		this.groups = groups;
	}

	// Replacing the list with null makes getItems return null. Nothing recreates the list the way
	// CRMObject's getGroups does.
	public void setItems(List<ListItem> items) {
		this.items = items;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public void validate() {
	}

}
