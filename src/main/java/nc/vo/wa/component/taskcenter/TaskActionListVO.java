/*
 * Groups the action buttons offered for a task, together with a hint text. setAttributes reads
 * "hint" and the list under "actionstructlist", and builds one TaskActionVO for each map in that
 * list through TaskActionVO.setAttributes. isNull stays true until the action list is non-null;
 * the hint alone never clears it. In XStream output each action is a repeated "actionstruct"
 * element inside "actionstructlist", next to a "hint" element.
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
 * 操作VO列表
 * 
 */
@JsonClassAlias(value = { "actionstructlist" })
@JsonRootName(value = "actionstructlist")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("actionstructlist")
public class TaskActionListVO extends ValueObject implements IMapToVO {

  // Set only by setAttributes and kept out of serialized output; isNull returns it.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  public List<TaskActionVO> getAction() {
    return this.action;
  }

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

  public String getHint() {
    return this.hint;
  }

  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    return new TaskActionListVO();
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

  public void setAction(List<TaskActionVO> action) {
    this.action = action;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // A null map leaves hint, action and isnull unchanged.
    if (attributes != null) {
      // A missing or null "hint" becomes "", so after a call with a non-null map hint is never
      // null. A value that is not a String throws ClassCastException.
      this.setHint(attributes.get("hint") == null ? "" : (String) attributes
          .get("hint"));
      List tmplist = (List) attributes.get("actionstructlist");
      if (tmplist != null) {
        // Replaces any earlier action list only when the key is present, and keeps the input
        // order. Each element must be a Map.
        this.action = new ArrayList<TaskActionVO>();
        if (tmplist != null) {
          Iterator listIter = tmplist.iterator();
          while (listIter.hasNext()) {
            Map tmpmap = (Map) listIter.next();
            TaskActionVO avo = new TaskActionVO();
            avo.setAttributes(tmpmap);
            this.action.add(avo);
          }
        }
      }
      // An empty list counts as filled. A list set earlier through setAction also counts, even
      // when the map has no "actionstructlist".
      if (this.action != null) {
        this.isnull = false;
      }
    }
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  /** 操作按钮 */
  @JsonProperty(value = "actionstruct")
  @XStreamImplicit(itemFieldName = "actionstruct")
  private List<TaskActionVO> action;
  /** 提示信息 */
  @XStreamAlias("hint")
  private String hint;
}
