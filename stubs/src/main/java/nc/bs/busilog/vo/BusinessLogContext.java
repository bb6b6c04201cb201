package nc.bs.busilog.vo;

/**
 * Stand-in for the ERP platform's business log entry waiting for the end of the transaction.
 */
public class BusinessLogContext {

	private String busiobjcode;
	private String busiobjname;
	private String pk_busiobj;
	private String logmsg;
	private String orgpk_busiobj;
	private String typepk_busiobj;
	private String pk_operation;
	private boolean hasjudged;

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

	public String getPk_busiobj() {
		return pk_busiobj;
	}

	public void setPk_busiobj(String pk_busiobj) {
		this.pk_busiobj = pk_busiobj;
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

	public String getPk_operation() {
		return pk_operation;
	}

	public void setPk_operation(String pk_operation) {
		this.pk_operation = pk_operation;
	}

	public boolean isHasjudged() {
		return hasjudged;
	}

	public void setHasjudged(boolean hasjudged) {
		this.hasjudged = hasjudged;
	}
}
