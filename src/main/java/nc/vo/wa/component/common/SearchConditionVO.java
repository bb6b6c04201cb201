/*
 * Carries one search-condition text and, unlike the other classes here, implements the map and
 * copy hooks. setAttributes reads conditiondesc from a map and clears the isnull flag once a
 * non-null value arrives. isNull reports that flag, and getNewVO hands out fresh empty instances
 * for a caller to fill.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.IVOToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("searchcondition")
@JsonRootName("searchcondition")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("searchcondition")
public class SearchConditionVO extends ValueObject implements IMapToVO,
		IVOToVO {
	// Starts true and is left out of both JSON and XML. Only setAttributes sets it to false, and
	// nothing sets it back, so a later call whose map lacks conditiondesc nulls the text but
	// leaves isNull false. Calling setConditiondesc directly never changes it.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	public String getConditiondesc() {
		return conditiondesc;
	}

	public void setConditiondesc(String conditiondesc) {
		this.conditiondesc = conditiondesc;
	}

	@JsonProperty("conditiondesc")
	@XStreamAlias("conditiondesc")
	private String conditiondesc;
	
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
		return new SearchConditionVO();
	}

	// The cast throws ClassCastException for any other IVOToVO type; both branches yield the
	// argument itself, so null in gives null out.
	@Override
	public IVOToVO setNewVO(IVOToVO vo) {
		SearchConditionVO sourceVO = (SearchConditionVO) vo;
		return vo != null ? (SearchConditionVO) vo : sourceVO;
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
		return this.isnull;
	}

	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
		if (map != null) {
			// Throws ClassCastException if the map holds a non-String under conditiondesc.
			setConditiondesc((String) map.get("conditiondesc"));
			if (conditiondesc != null) {
				isnull = false;
			}
		}
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
