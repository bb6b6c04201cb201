/*
 * Holds a code and a name as a pair, serialized under the groupinfo element. The IMapToVO
 * overrides return null or false or do nothing, so the class only carries these two values between
 * its setters and the serialized form.
 */
package nc.vo.wa.component.product;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * 计量单位
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("groupinfo")
@JsonRootName("groupinfo")
@XStreamAlias("groupinfo")
public class GroupInfo extends ValueObject implements IMapToVO {

  // Neither groupcode nor groupname is checked or trimmed by the setters, so empty or null values
  // pass straight through to the output.
  private String groupcode;

  private String groupname;

  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  /**
   * @return the groupcode
   */
  public String getGroupcode() {
    return groupcode;
  }

  /**
   * @return the groupname
   */
  public String getGroupname() {
    return groupname;
  }

  /**
   * @param groupcode the groupcode to set
   */
  public void setGroupcode(String groupcode) {
    this.groupcode = groupcode;
  }

  /**
   * @param groupname the groupname to set
   */
  public void setGroupname(String groupname) {
    this.groupname = groupname;
  }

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

  // Always false, so callers cannot use it to detect a GroupInfo whose code and name were never
  // set; they must test the fields themselves.
  @Override
  @JsonIgnore
  public boolean isNull() {
    return false;
  }

  @Override
  @JsonIgnore
  public void setAttributes(Map dataMap) {
  }

  @Override
  @JsonIgnore
  public void validate() {
  }

}
