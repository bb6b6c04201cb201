/*
 * Holds a product's free-term definitions as a list of FreeTermVO, serialized under
 * contentfreeterm with each entry written as a freeterm item. The IMapToVO overrides return null
 * or false, and setAttributes and validate do nothing, so the list is filled only through
 * setFreeterm, by adding to the list from getFreeterm, or by deserialization.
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
 * 产品自由项
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("contentfreeterm")
@JsonRootName("contentfreeterm")
@XStreamAlias("contentfreeterm")
public class ContentFreeTermVO extends ValueObject implements IMapToVO {

  // Starts as an empty ArrayList, so getFreeterm returns a list that can be appended to at once;
  // it becomes null only if setFreeterm(null) is called.
  @JsonProperty("freeterm")
  @XStreamImplicit(itemFieldName = "freeterm")
  private List<FreeTermVO> freeterm = new ArrayList<FreeTermVO>();

  /**
   * @return the freeterm
   */
  public List<FreeTermVO> getFreeterm() {
    return freeterm;
  }

  /**
   * @param freeterm the freeterm to set
   */
  public void setFreeterm(List<FreeTermVO> freeterm) {
    this.freeterm = freeterm;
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
