/*
 * Carries one edited dispatch line as a list of WAGroup groups, mapped under
 * "dispatcheditlinedetail" with each group written as a repeated "group" element. Its isnull flag
 * starts true and setGroup clears it, so isNull() tells whether a group list has been assigned.
 * getNewVO supplies a fresh, empty instance.
 */
package nc.vo.wa.component.dispatch;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("dispatcheditlinedetail")
@XStreamAlias("dispatcheditlinedetail")
@JsonRootName("dispatcheditlinedetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchEditLineDetailVO extends ValueObject implements IMapToVO{
	
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	
	// This flag is left out of both mappings and is read by isNull().
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
	}

	// Returns a new blank instance each time, with group null and isNull() true.
	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new DispatchEditLineDetailVO();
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
		return isnull;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	// Any call clears the flag, null included: setGroup(null) leaves group null, yet isNull()
	// becomes false.
	public void setGroup(List<WAGroup> group) {
		this.group = group;
		this.isnull = false;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}

}
