/*
 * Describes one action as five plain strings under the actioninfo root: creator, creation time,
 * id, status and theme. Unlike the list VOs it has no isnull flag, and isNull returns false, so
 * every instance counts as holding data. The IMapToVO hooks return null or do nothing, so values
 * arrive only through the setters.
 */
package nc.vo.wa.component.routine;

import java.util.Map;

import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("actioninfo")
@XStreamAlias("actioninfo")
@JsonRootName(value="actioninfo")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
public class ActionInfoVO extends nc.vo.pub.ValueObject implements IMapToVO {

	private String actioncreater;

	private String actioncreatetime;

	private String actionid;
	private String actionstatus;
	private String actiontheme;

	public String getActioncreater() {
		return actioncreater;
	}

	public String getActioncreatetime() {
		return actioncreatetime;
	}

	public String getActionid() {
		return actionid;
	}

	public String getActionstatus() {
		return actionstatus;
	}

	public String getActiontheme() {
		return actiontheme;
	}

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

	// Returns null instead of a new instance, so callers cannot obtain a fresh ActionInfoVO
	// through this hook.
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

	public void setActioncreater(String actioncreater) {
		this.actioncreater = actioncreater;
	}

	// The time is kept as text exactly as given; no format is checked here or in validate.
	public void setActioncreatetime(String actioncreatetime) {
		this.actioncreatetime = actioncreatetime;
	}

	public void setActionid(String actionid) {
		this.actionid = actionid;
	}

	public void setActionstatus(String actionstatus) {
		this.actionstatus = actionstatus;
	}

	public void setActiontheme(String actiontheme) {
		this.actiontheme = actiontheme;
	}

	// Map input is ignored.
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {

	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
