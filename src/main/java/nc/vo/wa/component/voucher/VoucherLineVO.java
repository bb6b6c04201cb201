/*
 * Value object for a voucher line, named voucherline in both JSON and XStream output, holding a
 * list of RowVO rows and an extension item list. Its IMapToVO methods are fixed stubs that return
 * null or false, and setAttributes and validate are empty, so only the row and extension accessors
 * carry data.
 */
package nc.vo.wa.component.voucher;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * Unlike the detail and list value objects beside it, this class has no single-element annotation.
 */
@JsonClassAlias("voucherline")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName(value = "voucherline")
@XStreamAlias("voucherline")
public class VoucherLineVO extends ValueObject implements IMapToVO {

	@JsonProperty("row")
	@XStreamImplicit(itemFieldName = "row")
	private List<RowVO> row;
	private ExtendItemList extenditems;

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

	public ExtendItemList getExtend() {
		return extenditems;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public List<RowVO> getRow() {
		return row;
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
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setRow(List<RowVO> row) {
		this.row = row;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
	
	
	

}
