package nc.vo.org;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's group (the top organisation) record.
 */
public class GroupVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private String pk_group;
	private String pk_fathergroup;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPk_group() {
		return pk_group;
	}

	public String getPk_fathergroup() {
		return pk_fathergroup;
	}
}
