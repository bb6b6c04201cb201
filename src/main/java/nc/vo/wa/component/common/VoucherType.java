/*
 * Holds a voucher type's name and type strings. XStream writes it as a vouchertype element with
 * each field as a child element, and VoucherTypeList collects these objects. The IMapToVO members
 * are stubs, so the fields are set only through the setters or deserialization.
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

@JsonClassAlias("vouchertype")
@JsonRootName("vouchertype")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("vouchertype")
public class VoucherType extends ValueObject implements IMapToVO{
	public String getName() {
		return name;
	}
	public String getType() {
		return type;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(String type) {
		this.type = type;
	}
	// Both fields default to null and are not checked anywhere in this class.
	private String name;
	private String type;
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

	// Reports non-empty even when name and type are both null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	// Accepts any state, including null fields.
	@Override
	@JsonIgnore
	public void validate() {

	}

}
