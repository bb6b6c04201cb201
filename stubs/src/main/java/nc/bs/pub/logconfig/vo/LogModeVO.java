package nc.bs.pub.logconfig.vo;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's log mode setting of a group (table sm_log_mode).
 */
public class LogModeVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String pk_logconfig;
	private String type;
	private String pk_group;
	private int recordmodel;

	@Override
	public String getTableName() {
		return "sm_log_mode";
	}

	public String getPk_logconfig() {
		return pk_logconfig;
	}

	public void setPk_logconfig(String pk_logconfig) {
		this.pk_logconfig = pk_logconfig;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public int getRecordmodel() {
		return recordmodel;
	}

	public void setRecordmodel(int recordmodel) {
		this.recordmodel = recordmodel;
	}
}
