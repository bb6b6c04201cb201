/*
 * Carries one product attachment's file fields as plain strings, so the object can be written as
 * JSON or XML under the element name attachstruct. AttachStructList holds these objects as its
 * repeated attachstruct entries. The IMapToVO overrides do no mapping: the map, entity, new-object
 * and key lookups return null, isNull and isNeedKey return false, and setAttributes and validate
 * leave the object unchanged.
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
 * 产品附件
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonClassAlias("attachstruct")
@JsonRootName("attachstruct")
@XStreamAlias("attachstruct")
public class Attach extends ValueObject implements IMapToVO {

  // Every file field is a string, filesize included, so no size parsing or range check happens
  // here; whatever text is set is written out as is.
  private String downflag;
  private String fileid;
  private String filesize;
  private String fillename;

  private String filletype;

  // Excluded from both JSON (JsonIgnore) and XML (XStreamOmitField), so this flag never appears in
  // a serialized attachment.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  /**
   * @return the downflag
   */
  public String getDownflag() {
    return downflag;
  }

  /**
   * @return the fileid
   */
  public String getFileid() {
    return fileid;
  }

  /**
   * @return the filesize
   */
  public String getFilesize() {
    return filesize;
  }

  /**
   * @return the fillename
   */
  public String getFillename() {
    return fillename;
  }

  /**
   * @return the filletype
   */
  public String getFilletype() {
    return filletype;
  }

  /**
   * @param downflag the downflag to set
   */
  public void setDownflag(String downflag) {
    this.downflag = downflag;
  }

  /**
   * @param fileid the fileid to set
   */
  public void setFileid(String fileid) {
    this.fileid = fileid;
  }

  /**
   * @param filesize the filesize to set
   */
  public void setFilesize(String filesize) {
    this.filesize = filesize;
  }

  /**
   * @param fillename the fillename to set
   */
  public void setFillename(String fillename) {
    this.fillename = fillename;
  }

  /**
   * @param filletype the filletype to set
   */
  public void setFilletype(String filletype) {
    this.filletype = filletype;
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

  // Returns false whatever fields are set, so an Attach with every field null still counts as not
  // empty to callers.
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
