/*
 * Holds one contact's id and name as a value object that the XStream and Jackson annotations map
 * to and from an element named contact, and ContactList nests a list of these. The remaining
 * methods do no conversion: the map, entity-name, key and new-instance calls return null, and
 * setAttributes and validate do nothing. Data therefore arrives only through the setters or by
 * deserialization.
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

@JsonClassAlias("contact")
@XStreamAlias("contact")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="contact")
public class Contact extends ValueObject implements IMapToVO{

	// Excluded from both XML and JSON output; it starts true, changes only through setIsnull, and
	// isNull reports it.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	private String id;
	private String name;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public boolean isIsnull() {
		return isnull;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return this.isnull;
	}

	@JsonIgnore
	public void setAttributes(Map amap) {
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public void validate() {
	}

}
