/*
 * Carries a class id and five string values named add, delete, submit, edit and review, serialized
 * under the name "authorization". Each field changes only through its getter and setter.
 * setAttributes ignores the map it is given, the lookup methods return null or false, and validate
 * does nothing.
 */
package nc.vo.wa.component.crm;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("authorization")
@JsonClassAlias("authorization")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JacksonClassSingleElement
@XStreamAlias("authorization")
public class Authorization extends ValueObject implements IMapToVO {

	private String classid;
	private String add;
	private String delete;
	private String submit;
	private String edit;
	private String review;

	public String getAdd() {
		return add;
	}

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getClassid() {
		return classid;
	}

	public String getDelete() {
		return delete;
	}

	public String getEdit() {
		return edit;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getReview() {
		return review;
	}

	public String getSubmit() {
		return submit;
	}

	// Returns null, as getEntityName and getNewVO do. isNeedKey and isNull below report false for
	// every instance.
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

	public void setAdd(String add) {
		this.add = add;
	}

	// Leaves every field untouched whatever the map holds, so values reach this object only
	// through the setters or deserialization.
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public void setDelete(String delete) {
		this.delete = delete;
	}

	public void setEdit(String edit) {
		this.edit = edit;
	}

	public void setReview(String review) {
		this.review = review;
	}

	public void setSubmit(String submit) {
		this.submit = submit;
	}

	@JsonIgnore
	public void validate() {
	}
}
