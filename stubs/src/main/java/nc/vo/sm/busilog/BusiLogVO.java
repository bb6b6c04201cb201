package nc.vo.sm.busilog;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's business log record (table sm_busilog).
 */
public class BusiLogVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String pk_busilog;
	private String pk_busiobj;
	private String busiobjcode;
	private String busiobjname;
	private String logmsg;
	private String orgpk_busiobj;
	private String typepk_busiobj;
	private String busiobjtypename;
	private String pk_operation;
	private String operationname;
	private String operateresult;
	private String pk_group;
	private String md_namespace;
	private String md_name;

	@Override
	public String getTableName() {
		return "sm_busilog";
	}

	@Override
	public String getPKFieldName() {
		return "pk_busilog";
	}

	public String getPk_busilog() {
		return pk_busilog;
	}

	public void setPk_busilog(String pk_busilog) {
		this.pk_busilog = pk_busilog;
	}

	public String getPk_busiobj() {
		return pk_busiobj;
	}

	public void setPk_busiobj(String pk_busiobj) {
		this.pk_busiobj = pk_busiobj;
	}

	public String getBusiobjcode() {
		return busiobjcode;
	}

	public void setBusiobjcode(String busiobjcode) {
		this.busiobjcode = busiobjcode;
	}

	public String getBusiobjname() {
		return busiobjname;
	}

	public void setBusiobjname(String busiobjname) {
		this.busiobjname = busiobjname;
	}

	public String getLogmsg() {
		return logmsg;
	}

	public void setLogmsg(String logmsg) {
		this.logmsg = logmsg;
	}

	public String getOrgpk_busiobj() {
		return orgpk_busiobj;
	}

	public void setOrgpk_busiobj(String orgpk_busiobj) {
		this.orgpk_busiobj = orgpk_busiobj;
	}

	public String getTypepk_busiobj() {
		return typepk_busiobj;
	}

	public void setTypepk_busiobj(String typepk_busiobj) {
		this.typepk_busiobj = typepk_busiobj;
	}

	public void setBusiobjtypename(String busiobjtypename) {
		this.busiobjtypename = busiobjtypename;
	}

	public String getPk_operation() {
		return pk_operation;
	}

	public void setPk_operation(String pk_operation) {
		this.pk_operation = pk_operation;
	}

	public String getOperationname() {
		return operationname;
	}

	public void setOperationname(String operationname) {
		this.operationname = operationname;
	}

	public void setOperateresult(String operateresult) {
		this.operateresult = operateresult;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public String getMd_namespace() {
		return md_namespace;
	}

	public void setMd_namespace(String md_namespace) {
		this.md_namespace = md_namespace;
	}

	public String getMd_name() {
		return md_name;
	}

	public void setMd_name(String md_name) {
		this.md_name = md_name;
	}
}
