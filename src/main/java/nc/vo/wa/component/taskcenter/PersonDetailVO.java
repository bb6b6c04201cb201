/*
 * Holds the details of a task submitter: a description, a name, a department, a title, a company
 * and a list of contact entries. setAttributes fills it from a raw map, reading the keys "pdes",
 * "pname" and "contactinfolist", and builds one ContactInfoVO for each map in that list through
 * ContactInfoVO's own setAttributes. setAttributes never touches department, title or company, so
 * those fields only get values through their setters. In XStream output the description is written
 * as "pdes" and each contact entry as a repeated "contactinfo" element.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
import java.util.Iterator;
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

/**
 * 提交人详细信息
 * 
 */
@JsonClassAlias(value = { "person" })
@JsonRootName(value = "person")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("person")
public class PersonDetailVO extends ValueObject implements IMapToVO {

  private String department; // 部门
  private String title; // 职务
  private String company; // 公司
  // Starts true and only setAttributes ever clears it, and never sets it back to true. It is left
  // out of both JSON and XStream output, so it exists only to answer isNull.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  @JsonIgnore
  @Override
  public Map getAttributesMap() {
    return null;
  }

  public String getCompany() {
    return this.company;
  }

  public List<ContactInfoVO> getContactinfo() {
    return this.contactinfo;
  }

  public String getDepartment() {
    return this.department;
  }

  public String getDesc() {
    return this.desc;
  }

  @JsonIgnore
  @Override
  public String getEntityName() {
    return null;
  }

  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    return new PersonDetailVO();
  }

  public String getPname() {
    return this.pname;
  }

  public String getTitle() {
    return this.title;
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
    return this.isnull;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // A null map leaves every field, and the isnull flag, unchanged.
    if (attributes != null) {
      // desc and pname are always overwritten from the map, so a key that is absent sets the field
      // to null. A value that is not a String throws ClassCastException.
      this.setDesc((String) attributes.get("pdes"));
      this.setPname((String) attributes.get("pname"));
      // Each element must be a Map, or the cast throws ClassCastException. A null element is
      // passed on to ContactInfoVO.setAttributes as it is.
      List tmplist = (List) attributes.get("contactinfolist");
      if (tmplist != null) {
        // A new list replaces the contacts only when "contactinfolist" is present. When the key is
        // absent, any list stored earlier through setContactinfo is kept.
        this.contactinfo = new ArrayList<ContactInfoVO>();
        if (tmplist != null) {
          Iterator listIter = tmplist.iterator();
          while (listIter.hasNext()) {
            Map tmpmap = (Map) listIter.next();
            ContactInfoVO cvo = new ContactInfoVO();
            cvo.setAttributes(tmpmap);
            this.contactinfo.add(cvo);
          }
        }
      }
      // contactinfo may still be a list stored through setContactinfo before this call, so that
      // list alone marks the object as filled. An empty "contactinfolist" also counts, because the
      // list built from it is non-null even with zero entries.
      if ((this.desc != null) || (this.pname != null)
          || (this.contactinfo != null)) {
        this.isnull = false;
      }
    }
  }

  public void setCompany(String company) {
    this.company = company;
  }

  // Unlike setAttributes, this setter does not change isnull.
  public void setContactinfo(List<ContactInfoVO> contactinfo) {
    this.contactinfo = contactinfo;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setPname(String pname) {
    this.pname = pname;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  /** 提交人描述 */
  @JsonProperty(value = "pdes")
  @XStreamAlias("pdes")
  private String desc;
  /** 提交人 */
  private String pname;
  /** 联系人信息 */
  @JsonProperty(value = "contactinfo")
  @XStreamImplicit(itemFieldName = "contactinfo")
  private List<ContactInfoVO> contactinfo;
}
