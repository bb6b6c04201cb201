/*
 * Carries the outcome of a confirmation step: a success flag that starts as true, plus an optional
 * message and an extra payload of any type. The message and payload stay null until set through
 * the plain accessors.
 */
package nc.mobile.app.vo;

import nc.vo.pub.SuperVO;

public class ConfirmationVO extends SuperVO{

	private static final long serialVersionUID = -7560483994718047173L;
	
	private boolean isConfirmedSucess =true;
	private String confirmedMsg=null;
	private Object extraInfo=null;
	
	public String getConfirmedMsg() {
		return confirmedMsg;
	}
	public Object getExtraInfo() {
		return extraInfo;
	}
	public boolean isConfirmedSucess() {
		return isConfirmedSucess;
	}
	public void setConfirmedMsg(String confirmedMsg) {
		this.confirmedMsg = confirmedMsg;
	}
	public void setConfirmedSucess(boolean isConfirmedSucess) {
		this.isConfirmedSucess = isConfirmedSucess;
	}
	public void setExtraInfo(Object extraInfo) {
		this.extraInfo = extraInfo;
	}
	
}
