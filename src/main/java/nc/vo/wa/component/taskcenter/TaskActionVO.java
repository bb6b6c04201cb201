/*
 * Describes one action button of a task, with its flag, code and name, copied from the map keys
 * "actflag", "code" and "name". TaskActionListVO builds these objects with new and fills them
 * through setAttributes. isNull always returns false and getNewVO returns null.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 操作VO
 * 
 */
@JsonClassAlias(value = { "actionstruct" })
@JsonRootName(value = "actionstruct")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("actionstruct")
public class TaskActionVO extends ValueObject implements IMapToVO {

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
    // Returns null rather than a new TaskActionVO.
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
    // Always false, even when actflag, code and name are all null.
    return false;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // Each field is overwritten, so a missing key leaves it null. A value that is not a String
    // throws ClassCastException. A null map leaves the fields as they were.
    if (attributes != null) {
      this.setActflag((String) attributes.get("actflag"));
      this.setCode((String) attributes.get("code"));
      this.setName((String) attributes.get("name"));
    }
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  public String getActflag() {
    return this.actflag;
  }

  public String getCode() {
    return this.code;
  }

  public String getName() {
    return this.name;
  }

  public void setActflag(String actflag) {
    this.actflag = actflag;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setName(String name) {
    this.name = name;
  }

  // JSON/XSTREAM
  /** 操作按钮编码标志 */
  private String actflag;
  /** 操作按钮标识 */
  private String code;
  /** 操作按钮名称 */
  private String name;
}
