/*
 * Holds four string values for one scheduled day, serialized under the element name scheday and
 * used as the item type of ScheduleInfoVO's list. The values are set only through the setters,
 * because setAttributes ignores its map. isNull always reports false, so an instance with every
 * field null still counts as present.
 */
package nc.vo.wa.component.routine;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias(value = "scheday")
@JsonRootName(value = "scheday")
@XStreamAlias(value = "scheday")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
public class Scheday extends ValueObject implements IMapToVO{
	
	// All four fields are raw strings with no parsing or range check, so the time and counts keep
	// exactly the text supplied and may be null.
	private String schedaytime;
	private String schedayaccount;
	private String schedaymsgcount;
	private String schedaytskcount;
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

	public String getSchedayaccount() {
		return schedayaccount;
	}

	public String getSchedaymsgcount() {
		return schedaymsgcount;
	}

	public String getSchedaytime() {
		return schedaytime;
	}

	public String getSchedaytskcount() {
		return schedaytskcount;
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

	// The map argument is ignored, so this type cannot be filled from attribute maps the way the
	// salary value objects are.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
		
	}

	public void setSchedayaccount(String schedayaccount) {
		this.schedayaccount = schedayaccount;
	}

	public void setSchedaymsgcount(String schedaymsgcount) {
		this.schedaymsgcount = schedaymsgcount;
	}

	public void setSchedaytime(String schedaytime) {
		this.schedaytime = schedaytime;
	}

	public void setSchedaytskcount(String schedaytskcount) {
		this.schedaytskcount = schedaytskcount;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
		
	}
}
