/*
 * Carries a task's bill for display: a title, header rows, a DataVO of data rows, a row count and
 * a style code. setAttributes takes the title from "billtypename" and hands the "taskbill" map to
 * DataRowUtil three times, to get the header rows, the data and the row count. It then derives the
 * style from the first non-null data row. setNewVO works on a separate TaskBillVO passed in and
 * marks each of its data rows with style "1001".
 */
package nc.vo.wa.component.taskcenter;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.IVOToVO;
import nc.vo.wa.component.struct.ChildRowVO;
import nc.vo.wa.component.struct.DataVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.util.DataRowUtil;

import garvalor.fasterxml.jackson.annotation.JsonAddLevel;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias(value = { "taskbill" })
@JsonRootName(value = "taskbill")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("taskbill")
public class TaskBillVO extends ValueObject implements IMapToVO, IVOToVO {

  // Cleared by setAttributes once a title, data or header rows exist. It is excluded from
  // serialization.
  @JsonIgnore
  @XStreamOmitField
  private boolean isnull = true;

  public String getAttachmentnum() {
    return this.attachmentnum;
  }

  // 获取属性列表
  @JsonIgnore
  @Override
  public Map getAttributesMap() {
    return null;
  }

  public DataVO getData() {
    return this.data;
  }

  @JsonIgnore
  @Override
  public String getEntityName() {
    return null;
  }

  public List<RowVO> getListrow() {
    return this.listrow;
  }

  // 获取一个全新的用于生成newInstance()
  @JsonIgnore
  @Override
  public IMapToVO getNewVO() {
    return new TaskBillVO();
  }

  public String getRowcnt() {
    return this.rowcnt;
  }

  public String getStyle() {
    return this.style;
  }

  public String getTitle() {
    return this.title;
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

  public void setAttachmentnum(String attachmentnum) {
    this.attachmentnum = attachmentnum;
  }

  // 设置初始属性
  @JsonIgnore
  @Override
  public void setAttributes(Map attributes) {
    // A null map leaves every field unset, including style.
    if (attributes != null) {
      // Style "0" means no "taskbill" body or no non-null data rows; "1" means the first non-null
      // row has no child rows; "2" means it has child rows.
      String tmpstyle = "0";
      this.setTitle((String) attributes.get("billtypename"));
      // "taskbill" must be a Map, or the cast throws ClassCastException. When it is absent,
      // listrow, data and rowcnt keep their earlier values.
      Map bodytmpmap = (Map) attributes.get("taskbill");
      if (bodytmpmap != null) {
        this.setListrow(DataRowUtil.getListRowVO(bodytmpmap));
        DataVO resdata = DataRowUtil.getDataVO(bodytmpmap);
        this.setData(resdata);
        this.setRowcnt(DataRowUtil.getRowCount(bodytmpmap));
        // With no DataVO, or a DataVO whose row list is null, tmpstyle stays "0". For example,
        // rows [null, row with 2 children] give "2", while [row without children, row with
        // children] give "1", because the loop stops at the first non-null row.
        if (resdata != null) {
          List<RowVO> resdatalist = resdata.getRow();
          // 根据行里是否存在子行确定显示风格
          if (resdatalist != null) {
            for (int i = 0; i < resdatalist.size(); i++) {
              // Reads row i; null rows are skipped and the first non-null row decides the style.
              RowVO rvo = resdatalist.get(i);
              if (rvo != null) {
                List<ChildRowVO> childlist = rvo.getChild();
                tmpstyle = ((childlist != null) && (childlist.size() > 0)) ? "2"
                    : "1";
                break;
              }
            }
          }
        }
      }
      // Style is always set when the map is non-null, even to "0" when there is no bill body.
      this.setStyle(tmpstyle);
      // rowcnt and style do not count here. A bill with only a title is still marked as filled.
      if ((this.title != null) || (this.data != null) || (this.listrow != null)) {
        this.isnull = false;
      }
    }
  }

  public void setData(DataVO data) {
    this.data = data;
  }

  public void setListrow(List<RowVO> listrow) {
    this.listrow = listrow;
  }

  @Override
  public IVOToVO setNewVO(IVOToVO namevo) {
    // Returns the same object it was given, not a copy, after setting the style of each of its
    // data rows to "1001" in place. This object's own fields are not used.
    IVOToVO retvo = null;
    // A null argument returns null. An argument that is not a TaskBillVO throws
    // ClassCastException.
    if (namevo != null) {
      TaskBillVO tempvo = (TaskBillVO) namevo;
      retvo = tempvo;
      DataVO tempdata = tempvo.getData();
      if (tempdata != null) {
        List<RowVO> rowlist = tempdata.getRow();
        if (rowlist != null) {
          for (int i = 0; i < rowlist.size(); i++) {
            RowVO rvo = rowlist.get(i);
            rvo.setStyle("1001");
          }
        }
      }
    }
    return retvo;
  }

  public void setRowcnt(String rowcnt) {
    this.rowcnt = rowcnt;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @JsonIgnore
  @Override
  public void validate() {
  }

  // JSON/XSTREAM
  /** 多表头结构 */
  @JsonAddLevel("taskheader")
  @XStreamAlias("taskheader")
  private List<RowVO> listrow;
  /** 数据结构 */
  @XStreamAlias("data")
  private DataVO data;
  /** 行数 */
  @XStreamAlias("rowcnt")
  private String rowcnt;
  /** 标题 */
  private String title;
  /** 风格 */
  @XStreamAlias("style")
  private String style;
  /** 附件数量 */
  private String attachmentnum;
}
