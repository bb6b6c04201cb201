/*
 * Holds a search text and a condition string as a value object that Jackson and XStream write
 * under the root name searchinfo. Each IMapToVO method here is a placeholder: the map, entity
 * name, key and factory methods return null, the flags return false, and setAttributes and
 * validate do nothing, so data gets in only through the setters or a deserialiser.
 */
package nc.vo.wa.component.crm;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias(value="searchinfo")
@JsonRootName(value="searchinfo")
@JacksonClassSingleElement
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@XStreamAlias(value="searchinfo")
public class SearchInfo extends ValueObject implements IMapToVO {
	// XStream writes this field under its own name, search, while Jackson reaches it through
	// getSearchable and setSearchable, so the JSON property is named searchable instead.
	private String search;
	private String condition;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getCondition() {
		return condition;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getSearchable() {
		return search;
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

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setSearchable(String searchable) {
		this.search = searchable;
	}

	
	@JsonIgnore
	@Override
	public void validate() {

	}

}
