/*
 * Carries a single text field, conditiondesc, under an element that the JSON and XStream
 * annotations both name searchcondition. The IMapToVO methods hold no logic: they return null or
 * false, and setAttributes and validate are empty, so conditiondesc is set only by
 * setConditiondesc or by a serializer.
 */
package nc.vo.wa.component.salechance;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("searchcondition")
@JsonClassAlias("searchcondition")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="searchcondition")
@JacksonClassSingleElement
public class SearchConditionVO extends ValueObject implements IMapToVO {
	// Plain String with no annotation; XStream writes it as a child element named conditiondesc.
	private String conditiondesc;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getConditiondesc() {
		return conditiondesc;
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

	// Left empty, so a dataMap entry for conditiondesc is ignored.
	@JsonIgnore
	@Override
	public void setAttributes(Map dataMap) {
		
	}

	public void setConditiondesc(String conditiondesc) {
		this.conditiondesc = conditiondesc;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}
}
