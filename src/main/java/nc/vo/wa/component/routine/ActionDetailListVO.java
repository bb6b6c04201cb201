/*
 * Holds an action's summary strings (creator, status, theme, customer type and two creation-time
 * fields) together with a list of WAGroup detail entries, under the actiondetaillist root. The
 * list is serialised under the name group, not actiondetaillist, and XStream writes each entry as
 * a separate group element. The IMapToVO hooks return null or false and do nothing with maps, so
 * the object is filled only through its setters.
 */
package nc.vo.wa.component.routine;

import java.util.Map;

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

@JsonClassAlias("actiondetaillist")
@XStreamAlias("actiondetaillist")
@JacksonClassSingleElement
@JsonRootName(value="actiondetaillist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
public class ActionDetailListVO extends nc.vo.pub.ValueObject implements
		IMapToVO {
	// Defaults to true and can be changed with setIsnull, but only isIsnull reads it; isNull
	// ignores it and returns false.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	// The serialised name group differs from the field and accessor name, so renaming the field
	// does not change the serialised form, and incoming data must use group.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private java.util.List<WAGroup> actiondetaillist;
	private String actioncreater;

	private String actionstatus;

	private String actiontheme;

	private String customertype;

	// Separate from actionCreaterTime below: each field has its own accessors, and setting one
	// leaves the other unchanged.
	private String actioncreatetime;

	private String actionCreaterTime;

	public String getActionCreaterTime() {
		return actionCreaterTime;
	}

	public String getActioncreater() {
		return actioncreater;
	}

	public String getActioncreatetime() {
		return actioncreatetime;
	}

	public java.util.List<WAGroup> getActiondetaillist() {
		return actiondetaillist;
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

	public String getCustomertype() {
		return customertype;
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

	public boolean isIsnull() {
		return isnull;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	// Returns false even after setIsnull(true), so the flag has no effect through this method.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	public void setActionCreaterTime(String actionCreaterTime) {
		this.actionCreaterTime = actionCreaterTime;
	}

	public void setActioncreater(String actioncreater) {
		this.actioncreater = actioncreater;
	}

	public void setActioncreatetime(String actioncreatetime) {
		this.actioncreatetime = actioncreatetime;
	}

	public void setActiondetaillist(java.util.List<WAGroup> actiondetaillist) {
		this.actiondetaillist = actiondetaillist;
	}

	public void setActionstatus(String actionstatus) {
		this.actionstatus = actionstatus;
	}

	public void setActiontheme(String actiontheme) {
		this.actiontheme = actiontheme;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {

	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
