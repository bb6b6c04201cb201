/*
 * Wraps a voucher's line items: a body element whose repeated line children map to
 * ExpenseVouchLine objects, plus an extend-items block.
 */
package nc.vo.wa.component.ne;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 动态扩展的VO
 */
@JacksonClassSingleElement
@JsonClassAlias("body")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonRootName(value = "body")
@XStreamAlias("body")
public class ExpenseVouchBody extends ValueObject implements IMapToVO {
	// This field has no getter or setter. Only field-based mapping such as XStream fills or writes
	// it, and code that goes through the accessors cannot reach it.
	private ExtendItemList extenditems;

	// Each line child becomes one list entry, in document order. The Java name lines differs from
	// the element name line.
	@JsonProperty("line")
	@XStreamImplicit(itemFieldName = "line")
	private List<ExpenseVouchLine> lines;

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

	public List<ExpenseVouchLine> getLines() {
		return lines;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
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

	// The list is stored by reference, and null is accepted.
	public void setLines(List<ExpenseVouchLine> lines) {
		this.lines = lines;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
