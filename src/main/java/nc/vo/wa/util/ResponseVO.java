/*
 * Result carrier sent back to a web service client. It holds a return code, a message, a raw byte
 * payload and component instances. Every field starts null. The two-argument constructor sets only
 * the code and the message; the rest are set through their setters.
 */
package nc.vo.wa.util;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

/**WEB服务中通用的向客户端返回的结果VO对象*/
public class ResponseVO extends ValueObject{
	private String	retNo	= null;
	private String retMsg	= null;
	private byte[]	streams	= null;
	private WAComponentInstancesVO wcis	= null;
	public ResponseVO(){}
	public ResponseVO(String rt,String rm){
		this.retNo	= rt;
		this.retMsg	= rm;
	}
	
	/**
	 * Always returns null.
	 */
	public String getEntityName() {
		return null;
	}
	public String getRetMsg() {
		return retMsg;
	}
	public String getRetNo() {
		return retNo;
	}

	public byte[] getStreams() {
		return streams;
	}
	public WAComponentInstancesVO getWcis() {
		return wcis;
	}
	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}
	public void setRetNo(String retNo) {
		this.retNo = retNo;
	}
	/**
	 * Stores the caller's array itself, so later changes to that array show through getStreams.
	 */
	public void setStreams(byte[] streams) {
		this.streams = streams;
	}
	public void setWcis(WAComponentInstancesVO wcis) {
		this.wcis = wcis;
	}
	/**
	 * Performs no checks.
	 */
	public void validate() {
		
	}
	
}
