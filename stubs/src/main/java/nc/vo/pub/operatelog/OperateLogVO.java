package nc.vo.pub.operatelog;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's operation log record (a login or a function use).
 */
public class OperateLogVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String funccode;
	private String funcname;
	private String pk_group;
	private String pk_user;
	private String user_name;
	private Integer usertype;
	private String pk_psndoc;
	private int type;
	private int entersystemresult;
	private String ip;
	private String detail;

	public void setFunccode(String funccode) {
		this.funccode = funccode;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public void setPk_user(String pk_user) {
		this.pk_user = pk_user;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUsertype(Integer usertype) {
		this.usertype = usertype;
	}

	public void setPk_psndoc(String pk_psndoc) {
		this.pk_psndoc = pk_psndoc;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setEntersystemresult(int entersystemresult) {
		this.entersystemresult = entersystemresult;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
