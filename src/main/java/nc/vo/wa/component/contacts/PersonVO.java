/*
 * Holds one contact person's details as seven strings, reached through getters and setters and
 * named "person" in both the XStream and the JSON annotations. setAttributes is the only method
 * here that fills the object from a map, reading each entry under its field's name. The other
 * interface methods return null or false, and validate does nothing.
 */
package nc.vo.wa.component.contacts;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("person")
@JsonClassAlias("person")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("person")
public class PersonVO extends ValueObject implements IMapToVO {

	/**
	 * 人员信息
	 */
	@XStreamAlias("psnid")
	private String psnid;
	@XStreamAlias("dept")
	private String dept;
	private String email;
	@XStreamAlias("mobileno")
	private String mobileno;
	@XStreamAlias("name")
	private String name;
	@XStreamAlias("position")
	private String position;
	@XStreamAlias("sex")
	private String sex;

	// Returns null instead of a map of the fields.
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getDept() {
		return dept;
	}

	public String getEmail() {
		return email;
	}

	public String getEntityName() {
		return null;
	}

	public String getMobileno() {
		return mobileno;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPosition() {
		return position;
	}

	public String getPsnid() {
		return psnid;
	}

	public String getSex() {
		return sex;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
		// A null map changes nothing. A missing key sets that field to null, and a value that is
		// not a String throws ClassCastException at its cast.
		if (map != null) {
			setPsnid((String) map.get("psnid"));
			setDept((String) map.get("dept"));
			setEmail((String) map.get("email"));
			setMobileno((String) map.get("mobileno"));
			setName((String) map.get("name"));
			setPosition((String) map.get("position"));
			// Sex alone is converted with toString and defaults to "", so a value such as the
			// number 1 becomes "1" instead of failing the cast.
			setSex(map.get("sex") == null ? "" : map.get("sex").toString());
		}
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setPsnid(String psnid) {
		this.psnid = psnid;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	@JsonIgnore
	public void validate() {
	}
}
