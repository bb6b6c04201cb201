/*
 * Pairs a free-term id with its name, and is the item type that ContentFreeTermVO lists as
 * freeterm elements. The IMapToVO overrides return null or false and setAttributes and validate do
 * nothing, so both fields are set only through their setters or by deserialization.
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

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("freeterm")
@JsonRootName("freeterm")
@XStreamAlias("freeterm")
public class FreeTermVO extends ValueObject implements IMapToVO {

  // Both fields are plain strings with no check that the id and name belong together; nothing here
  // requires either one to be set.
  private String freetermid;
  private String freetermname;

  public String getFreetermid() {
    return freetermid;
  }

  public String getFreetermname() {
    return freetermname;
  }

  public void setFreetermid(String freetermid) {
    this.freetermid = freetermid;
  }

  public void setFreetermname(String freetermname) {
    this.freetermname = freetermname;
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
