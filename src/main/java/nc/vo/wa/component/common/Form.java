/*
 * Describes a form as a tree: each Form carries a title, id, name, an optional ExtendItemList,
 * child forms and WAGroup groups. Child forms and groups are implicit XStream collections, so a
 * form's XML holds repeated form and group elements directly under it, and the nesting can repeat
 * to any depth. Every IMapToVO member is a stub that returns null or false or does nothing, so
 * data arrives only through the setters or deserialization.
 */
package nc.vo.wa.component.common;

import java.io.Serializable;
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
@JsonClassAlias("form")
@JsonRootName("form")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("form")
public class Form extends ValueObject implements Serializable,IMapToVO {

	public ExtendItemList getExtend() {
		return extenditems;
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
 	public void setGroups(List<WAGroup> groups) {
		this.groups = groups;
	}
  	public List<Form> getForms() {
		return forms;
	}
	public void setForms(List<Form> forms) {
		this.forms = forms;
	}
 	public List<WAGroup> getGroups() {
		return groups;
	}
 	public String getTitle() {
		return title;
	}
 	public void setTitle(String title) {
		this.title = title;
	}
 	private String title;
	// Read and written through getExtend and setExtend; it starts null, unlike the field of the
	// same name in ReferInfo.
	private ExtendItemList extenditems;
	private String id;
	private String name;
	

	// Child forms of the same type; for example, a form with two sub-forms serializes as two form
	// elements inside the parent form element.
	@JsonProperty("form")
	@XStreamImplicit(itemFieldName = "form")
	private List<Form> forms;
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> groups;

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

	// Ignores the map, so no field is filled from it.
	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
