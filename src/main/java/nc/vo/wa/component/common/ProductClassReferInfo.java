/*
 * Carries four string fields about a product class, named binvcend, cinvccode, iinvcgrade and
 * cinvcname, under the element name productclassinfo. ReferGroupVO holds these objects in its
 * productclassinfolist. No field has an XStream annotation, so XStream writes each one as a child
 * element named after the field.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("productclassinfo")
@JsonRootName("productclassinfo")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("productclassinfo")
public class ProductClassReferInfo extends ValueObject implements IMapToVO{
	// All four fields default to null and are never checked or converted.
	private String binvcend;
	private String cinvccode ;
	private String iinvcgrade ;
	private String cinvcname ;
	
	public String getBinvcend() {
		return binvcend;
	}
	public String getCinvccode() {
		return cinvccode;
	}
	public String getIinvcgrade() {
		return iinvcgrade;
	}
	public String getcInvcname() {
		return cinvcname;
	}
	public void setBinvcend(String binvcend) {
		this.binvcend = binvcend;
	}
	public void setCinvccode(String cinvccode) {
		this.cinvccode = cinvccode;
	}
	public void setIinvcgrade(String iinvcgrade) {
		this.iinvcgrade = iinvcgrade;
	}
	public void setcInvcname(String cinvcname) {
		this.cinvcname = cinvcname;
	}
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

 

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	// Reports non-empty even when every field is null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// No-op: the fields are filled only through the setters or deserialization, never from a map.
	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	// Accepts every state, including all fields null.
	@Override
	@JsonIgnore
	public void validate() {

	}

}
