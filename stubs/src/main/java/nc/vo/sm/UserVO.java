package nc.vo.sm;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's user record.
 */
public class UserVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String cuserid;
	private String user_name;
	private Integer user_type;
	private String pk_base_doc;

	public String getCuserid() {
		return cuserid;
	}

	public String getUser_name() {
		return user_name;
	}

	public Integer getUser_type() {
		return user_type;
	}

	public String getPk_base_doc() {
		return pk_base_doc;
	}
}
