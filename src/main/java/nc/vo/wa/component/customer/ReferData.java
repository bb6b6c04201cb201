/*
 * Carries one reference-data entry (leaf flag, code, name and type, all as strings) for exchange
 * as XML through XStream and as JSON, both rooted at "referdata". Its IMapToVO methods hand back
 * null, false or nothing, so data moves in and out only through the plain getters and setters.
 */
package nc.vo.wa.component.customer;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * The XStream alias gives the element name. primaryKey and dirty are listed in
 * JsonIgnoreProperties to keep those bean names off the JSON side.
 */
@JsonClassAlias("referdata")
@XStreamAlias("referdata")
@JsonRootName("referdata")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class ReferData extends ValueObject implements IMapToVO {
	
	// The leaf flag is held as a string rather than a boolean, so its text passes through exactly
	// as supplied.
	private String isleaf;

	private String referdatacode;

	private String referdataname;

	private String refertype;
	
	// XStreamOmitField leaves this flag out of the XML, and it is also marked JsonIgnore. It
	// starts true, and isNull() returns it directly.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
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

	public String getIsleaf() {
		return isleaf;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getReferdatacode() {
		return referdatacode;
	}

	public String getReferdataname() {
		return referdataname;
	}

	public String getRefertype() {
		return refertype;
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

	@Override
	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	// Accepts the map and keeps nothing from it; fields are filled only through the named setters.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	public void setIsleaf(String isleaf) {
		this.isleaf = isleaf;
	}

	public void setReferdatacode(String referdatacode) {
		this.referdatacode = referdatacode;
	}

	public void setReferdataname(String referdataname) {
		this.referdataname = referdataname;
	}

	public void setRefertype(String refertype) {
		this.refertype = refertype;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}

}
