/*
 * Holds one protocol type as an id and a name, mapped by XStream to the protocoltypelist element
 * with protocoltypeid and protocoltypename children. The accessors only read and assign these two
 * fields, and validate checks nothing.
 */
package nc.vo.wa.service;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 解密协议类型的VO类
 */
@XStreamAlias("protocoltypelist")
public class ProtocolTypeListVO extends ValueObject {
	private static final long serialVersionUID = 1L;
	
	@XStreamAlias("protocoltypeid")
	private String protocoltypeid;
	
	@XStreamAlias("protocoltypename")
	private String protocoltypename;
	
	@Override
	public String getEntityName() {
		return null;
	}
	
	public String getProtocolTypeID(){
		return protocoltypeid;
	}
	
	public String getProtocolTypeName(){
		return protocoltypename;
	}
	
	public void setProtocolTypeID(String protocoltypeid){
		this.protocoltypeid=protocoltypeid;
	}
	
	public void setProtocolTypeName(String protocoltypename){
		this.protocoltypename=protocoltypename;
	}

	@Override
	public void validate() {
		
	}
	
}
