/*
 * Groups Scheday entries under the root name scheduleinfo, with XStream writing each entry as its
 * own scheday element directly inside the root and no list element around them. Like its items, it
 * takes no data from attribute maps and always reports itself non-null, so the list must be
 * assigned through setScheduleinfo.
 */
package nc.vo.wa.component.routine;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias(value = "scheduleinfo")
@JsonRootName(value = "scheduleinfo")
@XStreamAlias(value = "scheduleinfo")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
@JacksonClassSingleElement
public class ScheduleInfoVO extends ValueObject implements IMapToVO{
	// The field name differs from the element name: in XML and JSON the entries appear as scheday,
	// not scheduleinfo.
	@JsonProperty(value = "scheday")
	@XStreamImplicit(itemFieldName = "scheday")
	private List<Scheday> scheduleinfo;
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

	// Returns the stored list itself, which is null until set.
	public List<Scheday> getScheduleinfo() {
		return scheduleinfo;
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

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
		
	}

	public void setScheduleinfo(List<Scheday> scheduleinfo) {
		this.scheduleinfo = scheduleinfo;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
		
	}
}
