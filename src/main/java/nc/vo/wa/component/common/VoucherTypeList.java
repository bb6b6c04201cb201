/*
 * Wraps a list of VoucherType entries in a vouchertypelist element. The list is implicit, so each
 * entry appears as a repeated vouchertype element directly inside it. The class adds no lookup,
 * sorting or checks, and its IMapToVO members return null or false or do nothing.
 */
package nc.vo.wa.component.common;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("vouchertypelist")
@JsonRootName("vouchertypelist")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("vouchertypelist")
public class VoucherTypeList extends ValueObject implements IMapToVO{
	// Null until setVouchertype is called; the getter returns the stored list itself, so callers
	// that change that list change this object's contents.
	@JsonProperty("vouchertype")
	@XStreamImplicit(itemFieldName = "vouchertype")
	private List<VoucherType> vouchertype;
	
	public List<VoucherType> getVouchertype() {
		return vouchertype;
	}

	public void setVouchertype(List<VoucherType> vouchertype) {
		this.vouchertype = vouchertype;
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

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Ignores the map; the list is set only through setVouchertype or deserialization.
	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	@Override
	@JsonIgnore
	public void validate() {

	}
}
