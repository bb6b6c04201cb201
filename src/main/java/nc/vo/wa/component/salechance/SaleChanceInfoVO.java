/*
 * Holds one entry of five string fields (salechanceid, salechancename, salechancesuccessrate,
 * salechancestage and salechancetype) under an element named salechanceInfo. GroupVO collects
 * these in its salechanceinfo list, and the matching alias there places each one as a
 * salechanceInfo child of a group element. The IMapToVO methods return null or false or are empty,
 * so values arrive only through the setters or a serializer.
 */
package nc.vo.wa.component.salechance;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("salechanceInfo")
@JsonClassAlias("salechanceInfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="salechanceInfo")
public class SaleChanceInfoVO extends ValueObject implements IMapToVO {
	// None of the fields carries an annotation, so XStream writes each under its field name as
	// written.
	private String salechanceid;
	private String salechancename;
	// Stored as a String, not a number; nothing here checks its format or range.
	private String salechancesuccessrate;
	private String salechancestage;
	private String salechancetype;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}
	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	public String getSalechanceid() {
		return salechanceid;
	}
	public String getSalechancename() {
		return salechancename;
	}
	public String getSalechancestage() {
		return salechancestage;
	}
	public String getSalechancesuccessrate() {
		return salechancesuccessrate;
	}
	public String getSalechancetype() {
		return salechancetype;
	}
	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}
	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}
	// Returns false even when every field is null.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map dataMap) {
		
	}
	public void setSalechanceid(String salechanceid) {
		this.salechanceid = salechanceid;
	}
	public void setSalechancename(String salechancename) {
		this.salechancename = salechancename;
	}
	public void setSalechancestage(String salechancestage) {
		this.salechancestage = salechancestage;
	}
	public void setSalechancesuccessrate(String salechancesuccessrate) {
		this.salechancesuccessrate = salechancesuccessrate;
	}
	public void setSalechancetype(String salechancetype) {
		this.salechancetype = salechancetype;
	}
	@JsonIgnore
	@Override
	public void validate() {
		
	}
	
}
