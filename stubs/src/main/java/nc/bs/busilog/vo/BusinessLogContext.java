package nc.bs.busilog.vo;

import nc.vo.sm.busilog.BusiLogVO;

/**
 * Stand-in for the ERP platform's business log entry waiting for the end of the transaction: the
 * log record it will be written as.
 */
public class BusinessLogContext {

	private final BusiLogVO log = new BusiLogVO();

	public BusiLogVO getLog() {
		return log;
	}

	public void setBusiobjcode(String busiobjcode) {
		log.setBusiobjcode(busiobjcode);
	}

	public void setBusiobjname(String busiobjname) {
		log.setBusiobjname(busiobjname);
	}

	public void setPk_busiobj(String pk_busiobj) {
		log.setPk_busiobj(pk_busiobj);
	}

	public void setLogmsg(String logmsg) {
		log.setLogmsg(logmsg);
	}

	public void setOrgpk_busiobj(String orgpk_busiobj) {
		log.setOrgpk_busiobj(orgpk_busiobj);
	}

	public void setTypepk_busiobj(String typepk_busiobj) {
		log.setTypepk_busiobj(typepk_busiobj);
	}

	public void setPk_operation(String pk_operation) {
		log.setPk_operation(pk_operation);
	}

	public void setHasjudged(boolean hasjudged) {
		// the stand-in platform judges no entry again: each is written as given
	}
}
