package wa.android.hrattendance.model;

import java.io.Serializable;

/**
 * One attachment of a task: its name (label), size in KB (value), file type (code), file id
 * (remark) and whether it may be downloaded (downFlag).
 */
public class RecordItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String label;

	private String value;

	private String code;

	private String remark;

	private int downFlag;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setDownFlag(int downFlag) {
		this.downFlag = downFlag;
	}
}
