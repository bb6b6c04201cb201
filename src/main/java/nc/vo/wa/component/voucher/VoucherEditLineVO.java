/*
 * Models one editable voucher line as a list of WAGroup groups plus extension items, named
 * vouchereditline in XML and JSON. It mirrors VoucherEditHeaderVO but has no id or line number.
 * getNewVO hands back a new empty line, and isNull returns an internal flag that begins as true.
 */
package nc.vo.wa.component.voucher;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/** 
* <b> 凭证单据编辑行 </b> 
*/
@XStreamAlias("vouchereditline")
@JsonClassAlias("vouchereditline")
@JsonRootName("vouchereditline")
@JacksonClassSingleElement
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class VoucherEditLineVO extends ValueObject implements IMapToVO{
	/*扩展*/
	private ExtendItemList extenditems;
	
	// Each WAGroup becomes its own group element directly inside vouchereditline, with no wrapper.
	// JSON uses the key group for the list.
	@XStreamImplicit(itemFieldName = "group")
	@JsonProperty("group")
	private List<WAGroup> group;
	
	// Omitted from XML and JSON and never reassigned in this class, so isNull returns true even
	// after groups or extension items are set.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// Not marked @JsonIgnore, in contrast to the other overrides in this class.
	@Override
	public String getEntityName() {
		return null;
	}

	/**
	 * 获取Extend
	 * @return
	 */
	public ExtendItemList getExtend() {
		return this.extenditems;
	}

	public List<WAGroup> getGroup() {
		return group;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return new VoucherEditLineVO();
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

	@JsonIgnore
	@Override
	public boolean isNull() {
		return this.isnull;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {

	}

	/**
	 * 设置Extend
	 */
	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}
}
