/*
 * Models an editable voucher header made of an id, a line number, a list of WAGroup groups and
 * extension items, named vouchereditheader in XML and JSON. Unlike most of the voucher objects
 * here, getNewVO returns a fresh empty VoucherEditHeaderVO. isNull also differs: it reports an
 * internal flag instead of a fixed false.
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
* <b> 表头编辑项 </b> 
* <p> 
*   表头编辑项
* </p> 
*/
@XStreamAlias("vouchereditheader")
@JsonClassAlias("vouchereditheader")
@JsonRootName("vouchereditheader")
@JacksonClassSingleElement
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class VoucherEditHeaderVO extends ValueObject implements IMapToVO {
	/*扩展*/
	private ExtendItemList extenditems;
	/*group*/
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> group;
	private String id;
	/*行号*/
	private String linenum;
	
	// Starts as true and is excluded from both XML and JSON. No method in this class assigns it,
	// so isNull returns true for every instance, whether filled or not.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// Carries no @JsonIgnore, unlike the other IMapToVO overrides here, so the JSON mapper is not
	// told to skip this null name.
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

	public String getId(){
		return id;
	}
	
	/**
	 * 获取Linenum
	 * @return
	 */
	public String getLinenum() {
		return this.linenum;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		// Each call builds a new instance with every field null and isnull true. Nothing is copied
		// from this object.
		return new VoucherEditHeaderVO();
	}

	/**
	 * 获取VOKey
	 * @return
	 */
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

	/**
	 * 设置Map
	 * @param map
	 */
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
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 设置Linenum
	 */
	public void setLinenum(String linenum) {
		this.linenum = linenum;
	}

	/**
	 * Validate
	 */
	@JsonIgnore
	@Override
	public void validate() {

	}
}
