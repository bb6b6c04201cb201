/*
 * Wraps a list of ResItem records under the root name resitemlist for XML and JSON. Each entry is
 * written as a resitem element. The IMapToVO overrides return null or false, and setAttributes and
 * validate leave the list untouched.
 */
package nc.vo.wa.component.u8contacts;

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

@XStreamAlias("resitemlist")
@JsonClassAlias("resitemlist")
@JsonRootName("resitemlist")
@JacksonClassSingleElement
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class ResItemList extends ValueObject implements IMapToVO{
	// XStreamImplicit drops the wrapping collection element, so a list of two items becomes two
	// sibling resitem elements directly inside resitemlist. The JSON property uses the same
	// resitem name.
	@JsonProperty("resitem")
	@XStreamImplicit(itemFieldName="resitem")
    private List<ResItem> resitemlist;
	
	@JsonIgnore
	@Override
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

	public List<ResItem> getResitemlist() {
		return resitemlist;
	}

	@Override
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		
	}

	// Stores the given reference without copying it, so later changes to that list show through
	// getResitemlist.
	public void setResitemlist(List<ResItem> resitemlist) {
		this.resitemlist = resitemlist;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}
}
