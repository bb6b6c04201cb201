package nc.bs.sm.logconfig.vo;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's business log rule: a group logs the objects of one metadata type
 * (table sm_log_busilogrule).
 */
public class BusilogRuleVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String pk_busiconfig;
	private String pk_metadata;
	private String pk_group;

	@Override
	public String getTableName() {
		return "sm_log_busilogrule";
	}

	public String getPk_busiconfig() {
		return pk_busiconfig;
	}

	public void setPk_busiconfig(String pk_busiconfig) {
		this.pk_busiconfig = pk_busiconfig;
	}

	public String getPk_metadata() {
		return pk_metadata;
	}

	public void setPk_metadata(String pk_metadata) {
		this.pk_metadata = pk_metadata;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
}
