/*
 * Holds a product type id, its name and a list of service codes, mapped by XStream to
 * producttypelist, and toString returns the type name. The code list has an alias but no implicit
 * annotation, so XStream expects the codes nested inside a single servicecodelist element.
 */
package nc.vo.wa.service;

import java.util.List;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 老品种名称的VO类
 */
@XStreamAlias("producttypelist")
public class WAProductTypeListVO extends ValueObject {
	@XStreamAlias("typeid")
	private String typeid;
	@XStreamAlias("typename")
	private String typename;
	@XStreamAlias("servicecodelist")
	private List<String> servicecodelist;
	
	@Override
	public String getEntityName() {
		return null;
	}

	public List<String> getservicecodelist() {
		return servicecodelist;
	}

	public String gettypeid() {
		return typeid;
	}

	public String gettypename() {
		return typename;
	}

	public void setservicecodelist(List<String> servicecodelist) {
		this.servicecodelist = servicecodelist;
	}

	public void settypeid(String typeid) {
		this.typeid = typeid;
	}

	public void settypename(String typename) {
		this.typename = typename;
	}

	@Override
	public String toString() {
		return this.typename;
	}

	@Override
	public void validate() {

	}

}
