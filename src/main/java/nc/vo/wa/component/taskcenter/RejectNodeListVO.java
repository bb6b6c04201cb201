/*
 * Wraps the list of nodes that a task can be rejected back to. setAttributes takes the
 * "psnstructlist" entry of a raw map, which holds one map per node, and turns each one into a
 * RejectVO through RejectVO.setAttributes, keeping the list order. isNull reports true until
 * setAttributes has built, or finds already stored, a non-null list. In XStream output each node
 * appears as a repeated "psnstruct" element directly inside the "psnstructlist" element.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
import java.util.Iterator;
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

/**
 * 可驳回节点信息
 * 
 */
@JsonClassAlias(value = { "psnstructlist" })
@JsonRootName(value = "psnstructlist")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("psnstructlist")
public class RejectNodeListVO extends ValueObject implements IMapToVO {

  // Set only by setAttributes and left out of serialization; isNull returns it.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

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

  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    return new RejectNodeListVO();
  }

  public List<RejectVO> getReject() {
    return this.reject;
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
    return this.isnull;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // A null map changes nothing, so isNull stays true.
    if (attributes != null) {
      List tmplist = (List) attributes.get("psnstructlist");
      if (tmplist != null) {
        // The node list is replaced only when the key is present. Each element must be a Map, or
        // the cast throws ClassCastException.
        this.reject = new ArrayList<RejectVO>();
        if (tmplist != null) {
          Iterator listIter = tmplist.iterator();
          while (listIter.hasNext()) {
            Map tmpmap = (Map) listIter.next();
            RejectVO rvo = new RejectVO();
            rvo.setAttributes(tmpmap);
            this.reject.add(rvo);
          }
        }
      }
      // An empty "psnstructlist" still clears the flag, because the list is non-null. A list
      // stored earlier through setReject clears it too, even when the map lacks the key.
      if (this.reject != null) {
        this.isnull = false;
      }
    }
  }

  public void setReject(List<RejectVO> reject) {
    this.reject = reject;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  /** 节点信息 */
  @JsonProperty(value = "psnstruct")
  @XStreamImplicit(itemFieldName = "psnstruct")
  private List<RejectVO> reject;
}
