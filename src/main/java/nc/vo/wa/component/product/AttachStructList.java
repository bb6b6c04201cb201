/*
 * Wraps a list of Attach entries for serialization under attachstructlist, with each entry emitted
 * as an attachstruct item. The IMapToVO overrides return null or false or do nothing, so this
 * class only carries the list.
 */
package nc.vo.wa.component.product;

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

@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("attachstructlist")
@JsonRootName("attachstructlist")
@XStreamAlias("attachstructlist")
public class AttachStructList extends ValueObject implements IMapToVO {

  // XStreamImplicit drops the list wrapper, so in XML each Attach appears as a sibling
  // attachstruct element directly under attachstructlist; JsonProperty uses the same attachstruct
  // name for JSON.
  @JsonProperty("attachstruct")
  @XStreamImplicit(itemFieldName = "attachstruct")
  private List<Attach> list;

  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  /**
   * @return the list
   */
  public List<Attach> getList() {
    // Returns the stored reference, which stays null until setList is called, so callers must
    // check for null before iterating.
    return list;
  }

  /**
   * @param list the list to set
   */
  public void setList(List<Attach> list) {
    this.list = list;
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
