/*
 * Describes one property of a contact as a name, a message type and a value, serialized under the
 * element and root name contactinfo. The remaining methods return null or false or do nothing, so
 * the three strings are filled only through their setters or by deserialization.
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

@JsonClassAlias("contactinfo")
@XStreamAlias("contactinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="contactinfo")
public class Contactinfo extends ValueObject implements IMapToVO {

	// Omitted from XML and JSON, and nothing in this class changes it, so isNull reports true.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	private String propname;
	private String msgtype;
	private String propvalue;
	// Returns null rather than a map of propname, msgtype and propvalue, so none of the fields is
	// exposed through it.
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getMsgtype() {
		return msgtype;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPropname() {
		return propname;
	}

	public String getPropvalue() {
		return propvalue;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}


	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public void setPropname(String propname) {
		this.propname = propname;
	}

	public void setPropvalue(String propvalue) {
		this.propvalue = propvalue;
	}

	@JsonIgnore
	public void validate() {
		
	}

}
