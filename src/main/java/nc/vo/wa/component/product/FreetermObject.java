/*
 * Carries one free term's id, content and quantity text for serialization under freetermobject.
 * Every field is a string, and the IMapToVO overrides return null or false or do nothing, so the
 * object is filled only through its setters or by deserialization.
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
 * 自由项对象
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("freetermobject")
@JsonRootName("freetermobject")
@XStreamAlias("freetermobject")
public class FreetermObject extends ValueObject implements IMapToVO {

  // Held as text, not a number, so no arithmetic or range check on the quantity happens in this
  // class; callers parse it if they need a value.
  private String freetermavaquantity;
  private String freetermcontent;
  private String freetermid;
  // Marked to be left out of both JSON and XML output, so it never reaches a serialized
  // freetermobject.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  /**
   * @return the freetermavaquantity
   */
  public String getFreetermavaquantity() {
    return freetermavaquantity;
  }

  /**
   * @param freetermavaquantity the freetermavaquantity to set
   */
  public void setFreetermavaquantity(String freetermavaquantity) {
    this.freetermavaquantity = freetermavaquantity;
  }

  /**
   * @return the freetermcontent
   */
  public String getFreetermcontent() {
    return freetermcontent;
  }

  /**
   * @param freetermcontent the freetermcontent to set
   */
  public void setFreetermcontent(String freetermcontent) {
    this.freetermcontent = freetermcontent;
  }

  /**
   * @return the freetermid
   */
  public String getFreetermid() {
    return freetermid;
  }

  /**
   * @param freetermid the freetermid to set
   */
  public void setFreetermid(String freetermid) {
    this.freetermid = freetermid;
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

  // Returns false regardless of field contents, so even an object whose three strings are all null
  // is reported as not empty.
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
