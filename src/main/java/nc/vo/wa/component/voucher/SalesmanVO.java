/*
 * Describes a salesman by name, title, company and department, together with a list of
 * ContactInfoVO entries, serialized under the name salesman for both XML and JSON. Each contact
 * entry is written as a repeated contactinfo element rather than inside a wrapper. The IMapToVO
 * overrides return null or false or do nothing, so values arrive only through the setters or a
 * deserializer.
 */
package nc.vo.wa.component.voucher;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.taskcenter.ContactInfoVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@XStreamAlias("salesman")
@JsonClassAlias("salesman")
@JsonRootName("salesman")
@JacksonClassSingleElement
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class SalesmanVO extends ValueObject implements IMapToVO {
	private String company;
	// Because of XStreamImplicit, three contacts appear as three sibling contactinfo elements
	// inside salesman. JSON uses the same contactinfo name for the list.
	@JsonProperty("contactinfo")
	@XStreamImplicit(itemFieldName = "contactinfo")
	private List<ContactInfoVO> contactinfo;
	private String department;
	private String name;
	private String title;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getCompany() {
		return company;
	}

	public List<ContactInfoVO> getContactinfo() {
		return contactinfo;
	}

	public String getDepartment() {
		return department;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getTitle() {
		return title;
	}

	// Here getVOKey is kept out of JSON, unlike ResItem, where the same null key has no
	// @JsonIgnore.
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

	public void setCompany(String company) {
		this.company = company;
	}

	// Keeps the caller's list itself, not a copy, so later edits to that list show here.
	public void setContactinfo(List<ContactInfoVO> contactinfo) {
		this.contactinfo = contactinfo;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}
}
