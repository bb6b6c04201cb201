/*
 * Holds a list of WAGroup entries under the root "dispatchlist". The field is named dispatchlist,
 * but both mappings write each entry as a repeated "group" element, so code reading the XML or
 * JSON must look for "group". The IMapToVO methods return constants, and isNull() returns false.
 */
package nc.vo.wa.component.dispatch;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 派工单搜索页面列表对应的VO
 */
@JacksonClassSingleElement
@JsonClassAlias("dispatchlist")
@XStreamAlias("dispatchlist")
@JsonRootName("dispatchlist")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchListVO extends ValueObject implements IMapToVO {

	/**
	 * 列表内容
	 */
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> dispatchlist;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	// Returns the field as held, which is null when nothing has been assigned.
	public List<WAGroup> getDispatchlist() {
		return dispatchlist;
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

	// Constant false: there is no emptiness tracking here, unlike the edit VOs in this package.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setDispatchlist(List<WAGroup> dispatchlist) {
		this.dispatchlist = dispatchlist;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
