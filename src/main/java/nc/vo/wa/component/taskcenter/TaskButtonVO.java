/*
 * Describes one task button by its status code and status name, copied from the map keys
 * "statuscode" and "statusname". The same names are used as JSON properties and XML elements.
 * TaskButtonInfoVO builds these objects with new and fills them through setAttributes. isNull
 * always returns false and getNewVO returns null.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias(value = { "statusstruct" })
@JsonRootName(value = "statusstruct")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("statusstruct")
public class TaskButtonVO extends ValueObject implements IMapToVO {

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

  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    // Returns null rather than a new TaskButtonVO.
    return null;
  }

  public String getStatuscode() {
    return this.statuscode;
  }

  public String getStatusname() {
    return this.statusname;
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
    // Always false, even when both fields are null.
    return false;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // Both fields are overwritten, so a missing key leaves that field null. A value that is not a
    // String throws ClassCastException. A null map changes nothing.
    if (attributes != null) {
      this.setStatusname((String) attributes.get("statusname"));
      this.setStatuscode((String) attributes.get("statuscode"));
    }
  }

  public void setStatuscode(String statuscode) {
    this.statuscode = statuscode;
  }

  public void setStatusname(String statusname) {
    this.statusname = statusname;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  /** 任务按钮编码 */
  @JsonProperty(value = "statuscode")
  @XStreamAlias("statuscode")
  private String statuscode;
  /** 任务按钮名称 */
  @JsonProperty(value = "statusname")
  @XStreamAlias("statusname")
  private String statusname;
}
