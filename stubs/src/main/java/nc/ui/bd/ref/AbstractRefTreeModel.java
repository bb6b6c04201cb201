package nc.ui.bd.ref;

import nc.ui.pub.beans.ValueChangedEvent;

/**
 * Stand-in for the ERP platform's client tree reference model. The settings a subclass makes are
 * for the host's reference dialog, which is not part of the stand-in.
 */
public abstract class AbstractRefTreeModel {

	/** The class node picked in the host's dialog; none here. */
	public String getClassJoinValue() {
		return null;
	}

	public void filterValueChanged(ValueChangedEvent event) {
	}

	public void resetFieldName() {
	}

	public void setRefNodeName(String v) {
	}

	public void setRootName(String v) {
	}

	public void setClassFieldCode(String[] v) {
	}

	public void setClassJoinField(String v) {
	}

	public void setClassTableName(String v) {
	}

	public void setClassCodingRule(String v) {
	}

	public void setClassDefaultFieldCount(int v) {
	}

	public void setFieldCode(String[] v) {
	}

	public void setFieldName(String[] v) {
	}

	public void setHiddenFieldCode(String[] v) {
	}

	public void setPkFieldCode(String v) {
	}

	public void setRefCodeField(String v) {
	}

	public void setRefNameField(String v) {
	}

	public void setTableName(String v) {
	}

	public void setFatherField(String v) {
	}

	public void setChildField(String v) {
	}

	public void setResourceID(String v) {
	}

	public void setClassOrderPart(String v) {
	}

	public void setOrderPart(String v) {
	}

	public void setFilterRefNodeName(String[] v) {
	}

	public void setCompositeTreeByClassValue(boolean v) {
	}

	public void setPk_group(String v) {
	}
}
