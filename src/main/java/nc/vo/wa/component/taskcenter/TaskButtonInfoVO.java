/*
 * Holds a status key and the list of task buttons for that status. setAttributes reads "statuskey"
 * and the list under "statusstructlist", and builds one TaskButtonVO for each map in that list
 * through TaskButtonVO.setAttributes, keeping the list order. In XStream output each button is a
 * repeated "statusstruct" element inside "taskbuttonlist". isNull always returns false, whatever
 * the isnull flag holds.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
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

@JsonClassAlias(value = { "taskbuttonlist" })
@JsonRootName(value = "taskbuttonlist")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("taskbuttonlist")
public class TaskButtonInfoVO extends ValueObject implements IMapToVO {

  // setAttributes clears this flag, but isNull does not read it.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  @JsonIgnore
  @Override
  public Map getAttributesMap() {
    return null;
  }

  public List<TaskButtonVO> getButtonlist() {
    return this.buttonlist;
  }

  @JsonIgnore
  @Override
  public String getEntityName() {
    return null;
  }

  public String getKey() {
    return this.key;
  }

  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    return new TaskButtonInfoVO();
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
    // Always false, so the object counts as filled even before setAttributes runs.
    return false;
  }

  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    if (attributes != null) {
      // Assigned directly instead of through setKey. A missing "statuskey" sets key to null, and a
      // value that is not a String throws ClassCastException.
      this.key = (String) attributes.get("statuskey");
      List statuslist = (List) attributes.get("statusstructlist");
      // The list is replaced only when the key is present. Each element must be a Map.
      if (statuslist != null) {
        this.buttonlist = new ArrayList<TaskButtonVO>();
        if (statuslist != null) {
          for (int i = 0; i < statuslist.size(); i++) {
            Map statustmpmap = (Map) statuslist.get(i);
            TaskButtonVO tempvo = new TaskButtonVO();
            tempvo.setAttributes(statustmpmap);
            this.buttonlist.add(tempvo);
          }
        }
      }
    }
    // Runs even for a null map, so a list stored earlier through setButtonlist also clears the
    // flag. An empty list counts as filled.
    if (this.buttonlist != null) {
      this.isnull = false;
    }
  }

  public void setButtonlist(List<TaskButtonVO> buttonlist) {
    this.buttonlist = buttonlist;
  }

  public void setKey(String key) {
    this.key = key;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  @JsonProperty(value = "statuskey")
  @XStreamAlias("statuskey")
  private String key;
  /** 任务按钮数据结构 */
  @JsonProperty(value = "statusstruct")
  @XStreamImplicit(itemFieldName = "statusstruct")
  private List<TaskButtonVO> buttonlist;
}
