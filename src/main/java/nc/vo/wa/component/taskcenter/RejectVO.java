/*
 * Describes one node that a task may be rejected back to: its ID, its code and its name, copied
 * from the map keys "id", "code" and "name". The code is kept in nodeid but is named "code" in
 * both JSON and XML. isNull always returns false and getNewVO returns null, so RejectNodeListVO
 * creates these objects directly with new.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 可驳回结构，用来存放可驳回节点的ID,节点编码，节点名称
 * 
 */
@JsonClassAlias(value = { "psnstruct" })
@JsonRootName(value = "psnstruct")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("psnstruct")
public class RejectVO extends ValueObject implements IMapToVO {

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

  public String getId() {
    return this.id;
  }

  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    // Returns null, not a fresh RejectVO, so a caller that relies on getNewVO gets no instance
    // from this class.
    return null;
  }

  public String getNodeid() {
    return this.nodeid;
  }

  public String getNodename() {
    return this.nodename;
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
    // Always false, so an instance counts as filled even when all three fields are null.
    return false;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // Each present key overwrites its field, and a missing key sets that field to null. A value
    // that is not a String throws ClassCastException.
    if (attributes != null) {
      this.setNodeid((String) attributes.get("code"));
      this.setId((String) attributes.get("id"));
      this.setNodename((String) attributes.get("name"));
    }
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNodeid(String nodeid) {
    this.nodeid = nodeid;
  }

  public void setNodename(String nodename) {
    this.nodename = nodename;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  /** 节点编码 */
  @JsonProperty(value = "code")
  @XStreamAlias("code")
  private String nodeid;
  /** ID */
  @JsonProperty(value = "id")
  @XStreamAlias("id")
  private String id;
  /** 节点名称 */
  @JsonProperty(value = "name")
  @XStreamAlias("name")
  private String nodename;

}
