package nc.vo.sm.busilog;

/**
 * Stand-in for the ERP platform's business log input by metadata names: the operation is given by
 * its code, which names the entity's metadata operation.
 */
public class BusiLogSmartVO {

	private BusiobjURL busiobjurl;
	private String busiobjcode;
	private String busiobjname;
	private String pk_busiobj;
	private String md_namespace;
	private String md_name;
	private String logmsg;
	private String operateresult;
	private String operationcode;
	private String orgpk_busiobj;

	public BusiLogVO getBusiLogVO() {
		BusiLogVO vo = new BusiLogVO();
		vo.setBusiobjcode(busiobjcode);
		vo.setBusiobjname(busiobjname);
		vo.setPk_busiobj(pk_busiobj);
		vo.setMd_namespace(md_namespace);
		vo.setMd_name(md_name);
		vo.setLogmsg(logmsg);
		vo.setOperateresult(operateresult);
		vo.setOperationname(operationcode);
		vo.setOrgpk_busiobj(orgpk_busiobj);
		return vo;
	}

	public void setBusiobjurl(BusiobjURL busiobjurl) {
		this.busiobjurl = busiobjurl;
	}

	public void setBusiobjcode(String busiobjcode) {
		this.busiobjcode = busiobjcode;
	}

	public void setBusiobjname(String busiobjname) {
		this.busiobjname = busiobjname;
	}

	public void setPk_busiobj(String pk_busiobj) {
		this.pk_busiobj = pk_busiobj;
	}

	public void setMd_namespace(String md_namespace) {
		this.md_namespace = md_namespace;
	}

	public void setMd_name(String md_name) {
		this.md_name = md_name;
	}

	public void setLogmsg(String logmsg) {
		this.logmsg = logmsg;
	}

	public void setOperateresult(String operateresult) {
		this.operateresult = operateresult;
	}

	public void setOperationcode(String operationcode) {
		this.operationcode = operationcode;
	}

	public void setOrgpk_busiobj(String orgpk_busiobj) {
		this.orgpk_busiobj = orgpk_busiobj;
	}
}
