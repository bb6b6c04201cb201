/*
 * Top-level salary record for one year and month, filled from an attribute map and serialized
 * under salary, with each plan written as a repeated salarystructure element. setAttributes copies
 * smonth and syear, then passes each map in salarystructlist to a new SalaryStructure's
 * setAttributes, so the row conversion happens there. isNull stays true until a non-null map
 * yields a month, a year or a plan list.
 */
package nc.vo.wa.component.salarymanagement;

import java.util.ArrayList;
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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias(value = "salary")
@JsonRootName(value = "salary")
@XStreamAlias(value = "salary")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
@JacksonClassSingleElement
public class SalaryVO extends ValueObject implements IMapToVO{
	// Excluded from XML and JSON output; only setAttributes changes it, and only ever to false.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	@XStreamAlias(value = "month")
	private String month;
	
	@JsonProperty(value = "salarystructure")
	@XStreamImplicit(itemFieldName = "salarystructure")
	private List<SalaryStructure> salaryStructureList;
	@XStreamAlias(value = "year")
	private String year;
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public String getMonth() {
		return month;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new SalaryVO();
	}

	public List<SalaryStructure> getSalaryStructureList() {
		return salaryStructureList;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public String getYear() {
		return year;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if(map != null){
			this.setMonth((String) map.get("smonth"));
			this.setYear((String) map.get("syear"));
			// An absent salarystructlist leaves any earlier list in place, while a present one
			// replaces it; an empty list still counts as data for isNull.
			List<Map> ml = (List<Map>) map.get("salarystructlist");
			if(ml != null){
				salaryStructureList = new ArrayList<SalaryStructure>();
				for (Map map2 : ml) {
					SalaryStructure salaryStructure = new SalaryStructure();
					salaryStructure.setAttributes(map2);
					salaryStructureList.add(salaryStructure);
				}
			}
			// Example: a map holding only syear sets year, leaves month and the plan list null,
			// and still makes isNull false; an empty map leaves it true.
			if(month != null || year != null || salaryStructureList != null){
				isnull = false;
			}
		}
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setSalaryStructureList(List<SalaryStructure> salaryStructList) {
		this.salaryStructureList = salaryStructList;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
}
