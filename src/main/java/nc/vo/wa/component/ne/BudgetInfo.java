/*
 * Holds one budget subject's figures as a plain value object that XStream and the JSON annotations
 * map to and from a budgetinfo element. Every amount is kept as an unparsed String, so no
 * arithmetic, format check or default is applied here. This covers the overall, period,
 * total-base, cumulative and full-year budget, used, not-used and reserved values, the
 * control-base values and six name/value port pairs. Repeated group and line children are carried
 * as lists, and an extenditems block holds extra items. The IMapToVO and ValueObject hooks are
 * stubs that return null or false or do nothing, so content arrives only through the setters or
 * deserialization.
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
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 动态扩展的VO
 */
@JacksonClassSingleElement
@JsonClassAlias("budgetinfo")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonRootName(value = "budgetinfo")
@XStreamAlias("budgetinfo")
public class BudgetInfo extends ValueObject implements IMapToVO {
	// These fields are package-private and capitalised. XStream reads fields directly and by
	// default uses their names, so these exact spellings are the element names, and renaming a
	// field changes the XML format.
	String BudgetItemCode;           //预算科目编码
	String BudgetItemName;           //预算科目名称
	// Budget, used and not-used figures are stored independently and nothing ties them together. A
	// budget of "100" with "30" used may arrive with any not-used string, not necessarily "70".
	String BudgetNoUsedValue;        //总的预算可用
	String BudgetUsedValue;          //总的预算执行
	String BudgetValue;              //总的预算额度
	String CtrlBaseSumValue;         //总库控制数
	String CtrlBaseValue;            //期间性库控制数
	String PeriodBudgetNoUsedValue;  //期间预算可用
	String PeriodBudgetUsedValue;    //期间预算执行
	String PeriodBudgetValue;        //期间预算额度
	String PeriodReserveValue;       //期间预算占用
	// The ports come in pairs: Port1 holds a label and Port1Value holds the figure for that label,
	// and the same holds up to Port6.
	String Port1;                    //接口1名称
	String Port1Value;               //接口1数值
	String Port2;                    //接口2名称
	String Port2Value;               //接口2数值
	String Port3;                    //接口3名称
	String Port3Value;               //接口3数值
	// XStreamImplicit writes the list as repeated group elements directly under budgetinfo, with
	// no wrapping element. A null list writes nothing.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> group;
	// The list is likewise written as bare line elements, each mapped to an ExpenseVouchLine. The
	// Java field is named lines, but the element name is line.
	@JsonProperty("line")
	@XStreamImplicit(itemFieldName = "line")
	private List<ExpenseVouchLine> lines;

	// XStream writes fields in declaration order, so the group and line elements appear between
	// Port3Value and Port4. Moving these declarations reorders the XML output.
	String Port4;                    //接口4名称
	String Port4Value;               //接口4数值
	String Port5;                    //接口5名称
	String Port5Value;               //接口5数值
	String Port6;                    //接口6名称
	String Port6Value;               //接口6数值
	String ReserveValue;             //总库占用
	String TotalBudgetNoUsedValue;   //总库预算可用
	String TotalBudgetUsedValue;     //总库预算执行
	String TotalBudgetValue;         //总库预算额度
	String TotalReserveValue;        //总库预算占用
	String TotalSumBudgetNoUsedValue; //累计预算可用
	String TotalSumBudgetUsedValue;  //累计预算执行
	String TotalSumBudgetValue;      //累计预算额度
	String TotalSumReserveValue;     //累计预算占用
	String YearTotalBudgetNoUsedValue; //全年预算可用
	String YearTotalBudgetUsedValue; //全年预算执行
	String YearTotalBudgetValue;     //全年预算额度
	String YearTotalReserveValue;    //全年预算占用
	// This field has no annotation, so XStream names its element extenditems after the field.
	private ExtendItemList extenditems;


	// This returns null rather than an empty map, so a caller that iterates the attributes must
	// check for null first.
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getBudgetItemCode() {
		return BudgetItemCode;
	}

	public String getBudgetItemName() {
		return BudgetItemName;
	}

	public String getBudgetNoUsedValue() {
		return BudgetNoUsedValue;
	}

	public String getBudgetUsedValue() {
		return BudgetUsedValue;
	}

	public String getBudgetValue() {
		return BudgetValue;
	}

	public String getCtrlBaseSumValue() {
		return CtrlBaseSumValue;
	}

	public String getCtrlBaseValue() {
		return CtrlBaseValue;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public ExtendItemList getExtenditems() {
		return extenditems;
	}

	// The stored list itself is returned, not a copy. Changes a caller makes to it are visible
	// through this object.
	public List<WAGroup> getGroup() {
		return group;
	}

	public List<ExpenseVouchLine> getLines() {
		return lines;
	}

	// No factory is provided: callers asking for a fresh instance get null and must create one
	// with the constructor.
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPeriodBudgetNoUsedValue() {
		return PeriodBudgetNoUsedValue;
	}

	public String getPeriodBudgetUsedValue() {
		return PeriodBudgetUsedValue;
	}

	public String getPeriodBudgetValue() {
		return PeriodBudgetValue;
	}

	public String getPeriodReserveValue() {
		return PeriodReserveValue;
	}

	public String getPort1() {
		return Port1;
	}

	public String getPort1Value() {
		return Port1Value;
	}

	public String getPort2() {
		return Port2;
	}

	public String getPort2Value() {
		return Port2Value;
	}

	public String getPort3() {
		return Port3;
	}

	public String getPort3Value() {
		return Port3Value;
	}

	public String getPort4() {
		return Port4;
	}

	public String getPort4Value() {
		return Port4Value;
	}

	public String getPort5() {
		return Port5;
	}

	public String getPort5Value() {
		return Port5Value;
	}

	public String getPort6() {
		return Port6;
	}

	public String getPort6Value() {
		return Port6Value;
	}

	public String getReserveValue() {
		return ReserveValue;
	}

	public String getTotalBudgetNoUsedValue() {
		return TotalBudgetNoUsedValue;
	}

	public String getTotalBudgetUsedValue() {
		return TotalBudgetUsedValue;
	}

	public String getTotalBudgetValue() {
		return TotalBudgetValue;
	}

	public String getTotalReserveValue() {
		return TotalReserveValue;
	}

	public String getTotalSumBudgetNoUsedValue() {
		return TotalSumBudgetNoUsedValue;
	}

	public String getTotalSumBudgetUsedValue() {
		return TotalSumBudgetUsedValue;
	}

	public String getTotalSumBudgetValue() {
		return TotalSumBudgetValue;
	}

	public String getTotalSumReserveValue() {
		return TotalSumReserveValue;
	}

	// A null key together with isNeedKey returning false means this object is never identified by
	// a key.
	@Override
	public String getVOKey() {
		return null;
	}

	public String getYearTotalBudgetNoUsedValue() {
		return YearTotalBudgetNoUsedValue;
	}

	public String getYearTotalBudgetUsedValue() {
		return YearTotalBudgetUsedValue;
	}

	public String getYearTotalBudgetValue() {
		return YearTotalBudgetValue;
	}

	public String getYearTotalReserveValue() {
		return YearTotalReserveValue;
	}

	@Override
	public boolean isNeedKey() {
		return false;
	}

	// This always reports non-null, even when every field is null, so it cannot detect an empty
	// record.
	@Override
	public boolean isNull() {
		return false;
	}

	// The map is ignored, so map-based population leaves every field unchanged.
	@Override
	public void setAttributes(Map map) {
	}

	public void setBudgetItemCode(String budgetItemCode) {
		BudgetItemCode = budgetItemCode;
	}

	public void setBudgetItemName(String budgetItemName) {
		BudgetItemName = budgetItemName;
	}

	public void setBudgetNoUsedValue(String budgetNoUsedValue) {
		BudgetNoUsedValue = budgetNoUsedValue;
	}

	public void setBudgetUsedValue(String budgetUsedValue) {
		BudgetUsedValue = budgetUsedValue;
	}

	public void setBudgetValue(String budgetValue) {
		BudgetValue = budgetValue;
	}

	public void setCtrlBaseSumValue(String ctrlBaseSumValue) {
		CtrlBaseSumValue = ctrlBaseSumValue;
	}

	public void setCtrlBaseValue(String ctrlBaseValue) {
		CtrlBaseValue = ctrlBaseValue;
	}

	public void setExtenditems(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	// The list is stored by reference and null is accepted. Later changes to the caller's list
	// show up here.
	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	public void setLines(List<ExpenseVouchLine> lines) {
		this.lines = lines;
	}

	public void setPeriodBudgetNoUsedValue(String periodBudgetNoUsedValue) {
		PeriodBudgetNoUsedValue = periodBudgetNoUsedValue;
	}

	public void setPeriodBudgetUsedValue(String periodBudgetUsedValue) {
		PeriodBudgetUsedValue = periodBudgetUsedValue;
	}

	public void setPeriodBudgetValue(String periodBudgetValue) {
		PeriodBudgetValue = periodBudgetValue;
	}

	public void setPeriodReserveValue(String periodReserveValue) {
		PeriodReserveValue = periodReserveValue;
	}

	public void setPort1(String port1) {
		Port1 = port1;
	}

	public void setPort1Value(String port1Value) {
		Port1Value = port1Value;
	}

	public void setPort2(String port2) {
		Port2 = port2;
	}

	public void setPort2Value(String port2Value) {
		Port2Value = port2Value;
	}

	public void setPort3(String port3) {
		Port3 = port3;
	}

	public void setPort3Value(String port3Value) {
		Port3Value = port3Value;
	}

	public void setPort4(String port4) {
		Port4 = port4;
	}

	public void setPort4Value(String port4Value) {
		Port4Value = port4Value;
	}

	public void setPort5(String port5) {
		Port5 = port5;
	}

	public void setPort5Value(String port5Value) {
		Port5Value = port5Value;
	}

	public void setPort6(String port6) {
		Port6 = port6;
	}

	public void setPort6Value(String port6Value) {
		Port6Value = port6Value;
	}

	public void setReserveValue(String reserveValue) {
		ReserveValue = reserveValue;
	}

	public void setTotalBudgetNoUsedValue(String totalBudgetNoUsedValue) {
		TotalBudgetNoUsedValue = totalBudgetNoUsedValue;
	}

	public void setTotalBudgetUsedValue(String totalBudgetUsedValue) {
		TotalBudgetUsedValue = totalBudgetUsedValue;
	}

	public void setTotalBudgetValue(String totalBudgetValue) {
		TotalBudgetValue = totalBudgetValue;
	}

	public void setTotalReserveValue(String totalReserveValue) {
		TotalReserveValue = totalReserveValue;
	}

	public void setTotalSumBudgetNoUsedValue(String totalSumBudgetNoUsedValue) {
		TotalSumBudgetNoUsedValue = totalSumBudgetNoUsedValue;
	}

	public void setTotalSumBudgetUsedValue(String totalSumBudgetUsedValue) {
		TotalSumBudgetUsedValue = totalSumBudgetUsedValue;
	}

	public void setTotalSumBudgetValue(String totalSumBudgetValue) {
		TotalSumBudgetValue = totalSumBudgetValue;
	}

	public void setTotalSumReserveValue(String totalSumReserveValue) {
		TotalSumReserveValue = totalSumReserveValue;
	}

	public void setYearTotalBudgetNoUsedValue(String yearTotalBudgetNoUsedValue) {
		YearTotalBudgetNoUsedValue = yearTotalBudgetNoUsedValue;
	}

	public void setYearTotalBudgetUsedValue(String yearTotalBudgetUsedValue) {
		YearTotalBudgetUsedValue = yearTotalBudgetUsedValue;
	}

	public void setYearTotalBudgetValue(String yearTotalBudgetValue) {
		YearTotalBudgetValue = yearTotalBudgetValue;
	}

	public void setYearTotalReserveValue(String yearTotalReserveValue) {
		YearTotalReserveValue = yearTotalReserveValue;
	}

	// No check is made, so a value such as "abc" in an amount field is accepted as is.
	@Override
	public void validate() {
	}

}
