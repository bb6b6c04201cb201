/*
 * Holds a list of free-term values as bare strings, serialized under contentfreetermvalue with
 * each string written as its own freetermvalue element. Apart from the list accessors, the
 * IMapToVO overrides return null or false or do nothing.
 */
package nc.vo.wa.component.product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 自由项计量单位
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("contentfreetermvalue")
@JsonRootName("contentfreetermvalue")
@XStreamAlias("contentfreetermvalue")
public class ContentFreeTermValueVO extends ValueObject implements IMapToVO {

  // Initialized to an empty ArrayList, so getFreetermvalue can be appended to without a null check
  // until setFreetermvalue installs another list; after that the object holds the caller's list
  // itself, not a copy.
  @JsonProperty("freetermvalue")
  @XStreamImplicit(itemFieldName = "freetermvalue")
  private List<String> freetermvalue = new ArrayList<String>();

  /**
   * @return the freetermvalue
   */
  public List<String> getFreetermvalue() {
    return freetermvalue;
  }

  /**
   * @param freetermvalue the freetermvalue to set
   */
  public void setFreetermvalue(List<String> freetermvalue) {
    this.freetermvalue = freetermvalue;
  }

  @Override
  public Map getAttributesMap() {
    return null;
  }

  @Override
  public String getEntityName() {
    return null;
  }

  @Override
  public IMapToVO getNewVO() {
    return null;
  }

  @Override
  public String getVOKey() {
    return null;
  }

  @Override
  @JsonIgnore
  public boolean isNeedKey() {
    return false;
  }

  @Override
  @JsonIgnore
  public boolean isNull() {
    return false;
  }

  @Override
  public void setAttributes(Map dataMap) {
  }

  @Override
  public void validate() {
  }

}
