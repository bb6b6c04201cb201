/*
 * Holds one client type as an id and a name, which XStream writes as clienttypeid and
 * clienttypename. The accessors only read and assign the two fields, and validate checks nothing.
 */
package nc.vo.wa.service;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 客户端类型的VO类
 */
public class ClientTypeListVO extends ValueObject {
	private static final long serialVersionUID = 1L;
	
	@XStreamAlias("clienttypeid")
	private String clienttypeid;
	
	@XStreamAlias("clienttypename")
	private String clienttypename;
	
	public String getClientTypeID(){
		return clienttypeid;
	}
	
	public String getClientTypeName(){
		return clienttypename;
	}
	
	@Override
	public String getEntityName() {
		return null;
	}
	
	public void setClientTypeID(String clienttypeid){
		this.clienttypeid=clienttypeid;
	}
	
	public void setClientTypeName(String clienttypename){
		this.clienttypename=clienttypename;
	}

	@Override
	public void validate() {

	}
}
