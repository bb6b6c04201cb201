/*
 * Holds an object id, name, class name, a list of WAGroup groups and an ExtendItemList, serialized
 * as "crmobject". Groups are written in XML as repeated "group" elements without a wrapper and are
 * named "group" in JSON. The groups list is created lazily on first read, while the extend list is
 * created up front.
 */
package nc.vo.wa.component.crm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName("crmobject")
@JsonClassAlias("crmobject")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JacksonClassSingleElement
@XStreamAlias("crmobject")
public class CRMObject extends ValueObject implements IMapToVO {

	private String objectid;
	private String name;
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> groups;
	private String classname;
	// Reached through getExtend and setExtend rather than a getter matching the field name. It
	// starts as an empty ExtendItemList, but setExtend can replace it with null.
	private ExtendItemList extenditems = new ExtendItemList();

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getClassname() {
		return classname;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public ExtendItemList getExtend() {
		return extenditems;
	}

	public List<WAGroup> getGroups() {
		// Creates an empty list on the first read, or after setGroups(null), so this getter never
		// returns null and callers can add to the list it returns.
		if (groups == null) {
			groups = new ArrayList<WAGroup>();
		}
		return groups;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getObjectid() {
		return objectid;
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

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setGroups(List<WAGroup> groups) {
		this.groups = groups;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	@JsonIgnore
	public void validate() {
	}
}
