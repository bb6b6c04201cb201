/*
 * Groups CRMType entries with an optional ExtendItemList under the root name typelist. XStream
 * writes each type as a repeated crmtype element straight under the root, Jackson exposes the list
 * as crmtype, and extenditems is written as a nested element. The IMapToVO methods return null or
 * false or do nothing, so content arrives only through the setters or deserialisation.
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

@JsonClassAlias(value="typelist")
@JsonRootName(value="typelist")
@JacksonClassSingleElement
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@XStreamAlias("typelist")
public class TypeList extends ValueObject implements IMapToVO {

	// Starts as an empty ArrayList, so getItems returns a list on a freshly constructed object.
	// setItems can replace it with null, and XStream's default reflection converter can build
	// objects without running this initialiser.
	@JsonProperty("crmtype")
	@XStreamImplicit(itemFieldName="crmtype")
	protected List<CRMType> items = new ArrayList<CRMType>();
	// Stays null until setExtenditems is called or the input carries it.
	private ExtendItemList extenditems;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}
	
	
	public ExtendItemList getExtenditems() {
		return extenditems;
	}



	public List<CRMType> getItems() {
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

	public void setExtenditems(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setItems(List<CRMType> items) {
		this.items = items;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

	
}
