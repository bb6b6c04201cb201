/*
 * Holds the result of one service: its service code, source name, product id, and a ResDataVO with
 * the returned data. ServiceCodesRes keeps a list of these, and ResResultVO.getResultObject reads
 * the resdata of the first entry.
 */
package nc.vo.wa.component.struct;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("servicecoderes")
@XStreamAlias("servicecoderes")
public class ServiceCodeRes extends ValueObject {

	// The m_ prefix appears only on the fields; the annotations and the accessors expose the plain
	// names servicecode and srcname.
	@JsonProperty("servicecode")
	@XStreamAlias("servicecode")
	private String m_servicecode;

	@JsonProperty("srcname")
	@XStreamAlias("srcname")
	private String m_srcname;

	@JsonProperty("productid")
	@XStreamAlias("productid")
	private String productid;

	// Package-private with no access modifier, so classes in this package can reach it directly;
	// it stays null until set.
	@JsonProperty("resdata")
	@XStreamAlias("resdata")
	ResDataVO resdata = null;

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getProductid() {
		return productid;
	}

	public ResDataVO getResdata() {
		return resdata;
	}

	public String getServicecode() {
		return m_servicecode;
	}

	public String getSrcname() {
		return m_srcname;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public void setResdata(ResDataVO resdata) {
		this.resdata = resdata;
	}

	public void setServicecode(String servicecode) {
		this.m_servicecode = servicecode;
	}

	public void setSrcname(String srcname) {
		this.m_srcname = srcname;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
