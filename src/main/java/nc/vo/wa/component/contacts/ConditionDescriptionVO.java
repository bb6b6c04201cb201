/*
 * Holds a single condition description string under the element name conditiondescription.
 * setAttributes is the only IMapToVO method here that does any work: it copies the map's
 * conditiondesc entry into the field, while the other interface methods return null or false
 * constants.
 */
package nc.vo.wa.component.contacts;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("conditiondescription")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("conditiondescription")
@XStreamAlias("conditiondescription")
@JacksonClassSingleElement
public class ConditionDescriptionVO extends ValueObject implements IMapToVO {

	private String conditionDesc;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		// Returns null rather than a map, so nothing can rebuild an attribute map from this
		// object.
		return null;
	}

	public String getConditionDesc() {
		return conditionDesc;
	}

	@Override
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

		// Reports non-null even when conditionDesc was never set.
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if (map != null) {
			// The key is lowercase conditiondesc. A missing key sets the field to null, and a
			// non-String value fails this cast with ClassCastException. A null map leaves the
			// field untouched.
			this.setConditionDesc((String) map.get("conditiondesc"));
		}

	}

	public void setConditionDesc(String conditionDesc) {
		this.conditionDesc = conditionDesc;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
