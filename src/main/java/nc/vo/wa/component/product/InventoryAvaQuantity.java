/*
 * Carries an inventory item's quantity figures as strings, plus a list of free-term rows and a
 * list of WarehouseInfo entries, serialized under the root name inventoryavaquantity. Its field
 * and element names match ISaleAvaQuantity, except that the warehouse list field is called
 * contentlist here, which is also its serialized name. Nothing is computed: the getters and
 * setters store and return references, and the IMapToVO overrides return null or false or leave
 * the object unchanged.
 */
package nc.vo.wa.component.product;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonAddLevel;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * 销售可供量
 */
/**
 * 可见。现存量，预计入库，预计出库，可用量，可供量
 **/
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("inventoryavaquantity")
@JsonRootName("inventoryavaquantity")
@XStreamAlias("inventoryavaquantity")
public class InventoryAvaQuantity extends ValueObject implements IMapToVO {

  // Stored as text, so the quantity strings are not required to be numeric or consistent with each
  // other; no sum or difference among them is checked.
  private String avaquantity;

  // With XStreamAlias on a plain list, XStream writes one freeterms wrapper element that contains
  // each RowVO; JsonAddLevel is given the same freeterms name on the JSON side.
  @JsonAddLevel("freeterms")
  @XStreamAlias("freeterms")
  private List<RowVO> contentfreeterm;

  // JsonProperty and XStreamAlias both name this contentlist, matching the Java field name here;
  // the XML form wraps all WarehouseInfo items in one contentlist element.
  @JsonProperty("contentlist")
  @XStreamAlias("contentlist")
  private List<WarehouseInfo> contentlist;
  private String mayincome;
  private String mayoutcome;
  private String nowhavequantity;
  private String warehousenum;
  
  
  // Both annotations keep this flag out of JSON and XML alike.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  /**
   * @return the avaquantity
   */
  public String getAvaquantity() {
    return avaquantity;
  }

  

  /**
   * @return the contentfreeterm
   */
  public List<RowVO> getContentfreeterm() {
    return contentfreeterm;
  }
  
  
  /**
   * @return the contentlist
   */
  public List<WarehouseInfo> getContentlist() {
    return contentlist;
  }


  /**
   * @return the mayincome
   */
  public String getMayincome() {
    return mayincome;
  }

  /**
   * @return the mayoutcome
   */
  public String getMayoutcome() {
    return mayoutcome;
  }

  /**
   * @return the nowhavequantity
   */
  public String getNowhavequantity() {
    return nowhavequantity;
  }

  /**
   * @return the warehousenum
   */
  public String getWarehousenum() {
    return warehousenum;
  }

  /**
   * @param avaquantity
   *          the avaquantity to set
   */
  public void setAvaquantity(String avaquantity) {
    this.avaquantity = avaquantity;
  }

  /**
   * @param contentfreeterm
   *          the contentfreeterm to set
   */
  public void setContentfreeterm(List<RowVO> contentfreeterm) {
    // Stores the caller's list itself, so later changes to that list show up in this object and in
    // its serialized output.
    this.contentfreeterm = contentfreeterm;
  }
  
  /**
   * @param contentlist
   *          the contentlist to set
   */
  public void setContentlist(List<WarehouseInfo> contentlist) {
    this.contentlist = contentlist;
  }

  /**
   * @param mayincome
   *          the mayincome to set
   */
  public void setMayincome(String mayincome) {
    this.mayincome = mayincome;
  }

  /**
   * @param mayoutcome
   *          the mayoutcome to set
   */
  public void setMayoutcome(String mayoutcome) {
    this.mayoutcome = mayoutcome;
  }

  /**
   * @param nowhavequantity
   *          the nowhavequantity to set
   */
  public void setNowhavequantity(String nowhavequantity) {
    this.nowhavequantity = nowhavequantity;
  }

  /**
   * @param warehousenum
   *          the warehousenum to set
   */
  public void setWarehousenum(String warehousenum) {
    this.warehousenum = warehousenum;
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
