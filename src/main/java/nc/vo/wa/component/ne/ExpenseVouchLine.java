/*
 * Describes one voucher line: a cost item, a department and an expense amount, each kept as an
 * unparsed String, plus its own repeated group children and extend items. It is the element type
 * of the line lists in ExpenseVouchBody and BudgetInfo. Its IMapToVO hooks are JsonIgnore stubs
 * returning null or false.
 */
package nc.vo.wa.component.ne;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("line")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonRootName(value = "line")
@XStreamAlias("line")
public class ExpenseVouchLine extends ValueObject implements IMapToVO {
	// The amount stays as text, with no parsing, scale or sign check. A value such as "12.50" or
	// "-3" is stored and written back unchanged.
	private String expensemoney;
	private String costitem;
	private String dept;

	// Group children sit directly under each line element without a wrapper.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> group;
	private ExtendItemList extenditems;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getCostitem() {
		return costitem;
	}

	public String getDept() {
		return dept;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getExpensemoney() {
		return expensemoney;
	}

	public ExtendItemList getExtenditems() {
		return extenditems;
	}

	public List<WAGroup> getGroup() {
		return group;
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

	public void setCostitem(String costitem) {
		this.costitem = costitem;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public void setExpensemoney(String expensemoney) {
		this.expensemoney = expensemoney;
	}

	public void setExtenditems(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	// No check is made, so a line with a missing amount or cost item passes.
	@JsonIgnore
	@Override
	public void validate() {
	}

}
