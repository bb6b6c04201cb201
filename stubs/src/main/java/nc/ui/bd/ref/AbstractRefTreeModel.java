package nc.ui.bd.ref;

import java.util.HashMap;
import java.util.Map;

import nc.ui.pub.beans.ValueChangedEvent;

/**
 * Stand-in for the ERP platform's client tree reference model: the settings a subclass makes are
 * kept by name for the host's reference dialog, which is not part of the stand-in.
 */
public abstract class AbstractRefTreeModel {

	private final Map<String, Object> settings = new HashMap<String, Object>();

	public String getClassJoinValue() {
		return (String) settings.get("classJoinValue");
	}

	public void filterValueChanged(ValueChangedEvent event) {
	}

	public void resetFieldName() {
	}

	public void setRefNodeName(String v) {
		settings.put("refNodeName", v);
	}

	public void setRootName(String v) {
		settings.put("rootName", v);
	}

	public void setClassFieldCode(String[] v) {
		settings.put("classFieldCode", v);
	}

	public void setClassJoinField(String v) {
		settings.put("classJoinField", v);
	}

	public void setClassTableName(String v) {
		settings.put("classTableName", v);
	}

	public void setClassCodingRule(String v) {
		settings.put("classCodingRule", v);
	}

	public void setClassDefaultFieldCount(int v) {
		settings.put("classDefaultFieldCount", v);
	}

	public void setFieldCode(String[] v) {
		settings.put("fieldCode", v);
	}

	public void setFieldName(String[] v) {
		settings.put("fieldName", v);
	}

	public void setHiddenFieldCode(String[] v) {
		settings.put("hiddenFieldCode", v);
	}

	public void setPkFieldCode(String v) {
		settings.put("pkFieldCode", v);
	}

	public void setRefCodeField(String v) {
		settings.put("refCodeField", v);
	}

	public void setRefNameField(String v) {
		settings.put("refNameField", v);
	}

	public void setTableName(String v) {
		settings.put("tableName", v);
	}

	public void setFatherField(String v) {
		settings.put("fatherField", v);
	}

	public void setChildField(String v) {
		settings.put("childField", v);
	}

	public void setResourceID(String v) {
		settings.put("resourceID", v);
	}

	public void setClassOrderPart(String v) {
		settings.put("classOrderPart", v);
	}

	public void setOrderPart(String v) {
		settings.put("orderPart", v);
	}

	public void setFilterRefNodeName(String[] v) {
		settings.put("filterRefNodeName", v);
	}

	public void setCompositeTreeByClassValue(boolean v) {
		settings.put("compositeTreeByClassValue", v);
	}

	public void setPk_group(String v) {
		settings.put("pk_group", v);
	}
}
