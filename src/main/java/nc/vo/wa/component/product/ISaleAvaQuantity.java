/*
 * Carries quantity figures for an inventory item together with its free-term rows and
 * per-warehouse entries, serialized under the root name inventoryavaquantity. It uses the same
 * root name and the same serialized element names as InventoryAvaQuantity, and differs only in the
 * Java name of the warehouse list field and its accessors. All quantities are held as strings. The
 * IMapToVO overrides return null or false or do nothing, so values arrive only through setters or
 * deserialization.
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
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("inventoryavaquantity")
@JsonRootName("inventoryavaquantity")
@XStreamAlias("inventoryavaquantity")
public class ISaleAvaQuantity extends ValueObject implements IMapToVO {

  // The quantity fields are strings, so values keep whatever format the producer gives them, and
  // no arithmetic, rounding or sign check is done here.
  private String avaquantity;

  // XStreamAlias on a non-implicit list makes XStream wrap all RowVO entries inside one freeterms
  // element instead of writing them as siblings; JsonAddLevel is given the same freeterms name for
  // JSON.
  @JsonAddLevel("freeterms")
  @XStreamAlias("freeterms")
  private List<RowVO> contentfreeterm;

  // The Java field is contentwarehouselist, but both JSON and XML use contentlist, so renaming the
  // field leaves the output unchanged, while changing these annotations alters it.
  @JsonProperty("contentlist")
  @XStreamAlias("contentlist")
  private List<WarehouseInfo> contentwarehouselist;
  private String mayincome;
  private String mayoutcome;
  private String nowhavequantity;
  private String warehousenum;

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
    // Returns the stored reference or null, since neither list field is initialized.
    return contentfreeterm;
  }

  /**
   * @return the contentwarehouselist
   */
  public List<WarehouseInfo> getContentwarehouselist() {
    return contentwarehouselist;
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
   * @param avaquantity the avaquantity to set
   */
  public void setAvaquantity(String avaquantity) {
    this.avaquantity = avaquantity;
  }

  /**
   * @param contentfreeterm the contentfreeterm to set
   */
  public void setContentfreeterm(List<RowVO> contentfreeterm) {
    this.contentfreeterm = contentfreeterm;
  }

  /**
   * @param contentwarehouselist the contentwarehouselist to set
   */
  public void setContentwarehouselist(List<WarehouseInfo> contentwarehouselist) {
    this.contentwarehouselist = contentwarehouselist;
  }

  /**
   * @param mayincome the mayincome to set
   */
  public void setMayincome(String mayincome) {
    this.mayincome = mayincome;
  }

  /**
   * @param mayoutcome the mayoutcome to set
   */
  public void setMayoutcome(String mayoutcome) {
    this.mayoutcome = mayoutcome;
  }

  /**
   * @param nowhavequantity the nowhavequantity to set
   */
  public void setNowhavequantity(String nowhavequantity) {
    this.nowhavequantity = nowhavequantity;
  }

  /**
   * @param warehousenum the warehousenum to set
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

  // Returns false even when every field is null.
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
