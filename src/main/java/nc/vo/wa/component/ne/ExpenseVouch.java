/*
 * Forms the root of an expense voucher: an expensevouch element holding a title, a body of line
 * items, a BudgetInfo with budget figures, repeated group elements and extra items. Callers fill
 * the tree through setters or deserialization and read it back through getters. No hook here
 * builds, validates or keys the tree, because every IMapToVO override is a JsonIgnore stub.
 */
package nc.vo.wa.component.ne;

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

@JacksonClassSingleElement
@JsonClassAlias("expensevouch")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonRootName(value = "expensevouch")
@XStreamAlias("expensevouch")
public class ExpenseVouch extends ValueObject implements IMapToVO {

	private ExpenseVouchBody body;
	// By XStream's default field naming, this nested element is called budgetInfo, not the class
	// alias budgetinfo. The alias applies when BudgetInfo is written as a root.
	private BudgetInfo budgetInfo;
	private ExtendItemList extenditems;
	// Groups are written as repeated group children directly under expensevouch, with no wrapper
	// element.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> group;

	private String title;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public ExpenseVouchBody getBody() {
		return body;
	}

	public BudgetInfo getBudgetInfo() {
		return budgetInfo;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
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

	public String getTitle() {
		return title;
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

	public void setBody(ExpenseVouchBody body) {
		this.body = body;
	}

	public void setBudgetInfo(BudgetInfo budgetInfo) {
		this.budgetInfo = budgetInfo;
	}

	public void setExtenditems(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	// No check is made, so a voucher with a null body or budgetInfo passes.
	@JsonIgnore
	@Override
	public void validate() {
	}

}
