/*
 * Wraps a list of CRMClass entries and an optional ExtendItemList under the name "classlist". In
 * XML each class is a repeated "crmclass" element directly inside the list element, and the JSON
 * name of the list is "crmclass" as well.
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

@JsonRootName("classlist")
@JsonClassAlias("classlist")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JacksonClassSingleElement
@XStreamAlias("classlist")
public class ClassList extends ValueObject implements IMapToVO {

	@JsonProperty("crmclass")
	@XStreamImplicit(itemFieldName = "crmclass")
	protected List<CRMClass> items = new ArrayList();
	// Unlike the extend objects in CommonList and CRMObject, this one starts null, so getExtend
	// returns null until setExtend is called.
	private ExtendItemList extenditems;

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

	public List<CRMClass> getItems() {
		return items;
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

	public void setItems(List<CRMClass> items) {
		this.items = items;
	}

	@JsonIgnore
	public void validate() {
	}
	

}
