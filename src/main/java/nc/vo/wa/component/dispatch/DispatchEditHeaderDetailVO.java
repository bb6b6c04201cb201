/*
 * Carries the header of a dispatch being edited: an id, a line number and a list of WAGroup
 * groups. It is mapped to XML and JSON under "dispatcheditheaderdetail", with each group written
 * as a repeated "group" element. getNewVO is the one IMapToVO method that builds something: a
 * fresh, empty instance whose isNull() stays true until a setter runs.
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

/**
 * This VO is marked non-empty only through isnull, which the setters clear, so isNull() turns
 * false once a value is set.
 */
@JacksonClassSingleElement
@JsonClassAlias("dispatcheditheaderdetail")
@XStreamAlias("dispatcheditheaderdetail")
@JsonRootName("dispatcheditheaderdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchEditHeaderDetailVO extends ValueObject implements IMapToVO{
	
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	
	private String id;
	
	private String linenum;
	
	// Starts true for a new instance, including one made by getNewVO. The flag itself is left out
	// of both mappings.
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

	public String getId() {
		return id;
	}

	public String getLinenum() {
		return linenum;
	}

	// Each call yields a new instance with all fields null, so no state is shared with the
	// receiver.
	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new DispatchEditHeaderDetailVO();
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

	// Clears the flag even when the list passed is null or empty, so setGroup(null) still makes
	// isNull() return false.
	public void setGroup(List<WAGroup> group) {
		this.group = group;
		this.isnull = false;
	}

	public void setId(String id) {
		this.id = id;
		this.isnull = false;
	}

	public void setLinenum(String linenum) {
		this.linenum = linenum;
		this.isnull = false;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}

}
