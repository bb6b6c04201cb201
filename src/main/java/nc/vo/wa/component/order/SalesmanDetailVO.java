package nc.vo.wa.component.order;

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

/**
 * 业务员信息
 */
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("salesmandetail")
@JsonRootName("salesmandetail")
@XStreamAlias("salesmandetail")
public class SalesmanDetailVO extends ValueObject implements IMapToVO {

  // Plain string fields are written under their own names, since no alias is set on them.
  private String company;
  // XStreamImplicit writes each contact as a repeated "contactinfo" element with no wrapper
  // element. JSON uses the same key, so both formats share one name. A null list writes no contact
  // elements.
  @JsonProperty("contactinfo")
  @XStreamImplicit(itemFieldName ="contactinfo")
  private List<ContactInfoVO> contactinfo;
  private String department;
  private String name;
  private String title;

  /**
   * 公司
   * @return the company
   */
  public String getCompany() {
    return company;
  }

  /**
   * 联系方式集合
   * @return the contactinfo
   */
  public List<ContactInfoVO> getContactinfo() {
    return contactinfo;
  }

  /**
   * 部门
   * @return the department
   */
  public String getDepartment() {
    return department;
  }

  /**
   * 姓名
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * 岗位
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * 公司
   * @param company
   *          the company to set
   */
  public void setCompany(String company) {
    this.company = company;
  }

  /**
   * 联系方式集合
   * @param contactinfo
   *          the contactinfo to set
   */
  public void setContactinfo(List<ContactInfoVO> contactinfo) {
    this.contactinfo = contactinfo;
  }

  /**
   * 部门
   * @param department
   *          the department to set
   */
  public void setDepartment(String department) {
    this.department = department;
  }

  /**
   * 姓名
   * @param name
   *          the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 岗位
   * @param title
   *          the title to set
   */
  public void setTitle(String title) {
    this.title = title;
  }

  // The IMapToVO methods below are all stubs and carry JsonIgnore, so they never show up as JSON
  // properties. Callers get null here, so no map-based filling takes place.
  @Override
  @JsonIgnore
  public Map getAttributesMap() {
    return null;
  }

  @Override
  @JsonIgnore
  public String getEntityName() {
    return null;
  }

  @Override
  @JsonIgnore
  public IMapToVO getNewVO() {
    return null;
  }

  @Override
  @JsonIgnore
  public String getVOKey() {
    return null;
  }

  @Override
  @JsonIgnore
  public boolean isNeedKey() {
    return false;
  }

  // This always reports non-null, whatever the fields hold.
  @Override
  @JsonIgnore
  public boolean isNull() {
    return false;
  }

  // Map input is ignored, so fields are set only through the setters or a deserializer.
  @Override
  @JsonIgnore
  public void setAttributes(Map oDataMap) {
  }

  @Override
  @JsonIgnore
  public void validate() {
  }

}
