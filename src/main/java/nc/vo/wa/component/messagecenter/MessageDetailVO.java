/*
 * Holds one message's details and fills them from a loosely typed map; Jackson and XStream both
 * name it messagedetail. setAttributes copies the flat string fields. It then reshapes the rows
 * listed under data.body into a {"row": [...]} map for a new DataVO, and derives rowcnt and style
 * from that data. The isnull flag starts true and only setAttributes clears it, so isNull stays
 * true until a map with at least one usable field has been applied.
 */
package nc.vo.wa.component.messagecenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.ChildRowVO;
import nc.vo.wa.component.struct.DataVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("messagedetail")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("messagedetail")
@XStreamAlias("messagedetail")
public class MessageDetailVO extends ValueObject implements IMapToVO {

	@JsonProperty("content")
	@XStreamAlias("content")
	private String content;
	@JsonProperty("data")
	@XStreamAlias("data")
	private DataVO data;
	@JsonProperty("date")
	@XStreamAlias("date")
	private String date;
	@JsonProperty("isread")
	@XStreamAlias("isread")
	private String isread;
	@JsonProperty("msgid")
	@XStreamAlias("msgid")
	private String messageid;
	@JsonProperty("priority")
	@XStreamAlias("priority")
	private String priority;
	@JsonProperty("rowcnt")
	@XStreamAlias("rowcnt")
	private String rowcnt;
	@JsonProperty("senderid")
	@XStreamAlias("senderid")
	private String senderid;
	@JsonProperty("sendername")
	@XStreamAlias("sendername")
	private String sendername;
	// Set by setAttributes to "0", "1" or "2", depending on whether data has rows and whether the
	// first row has children.
	@JsonProperty("style")
	//展示详情的样式
	@XStreamAlias("style")
	private String style;
	@JsonProperty("title")
	@XStreamAlias("title")
	private String title;
	@JsonProperty("type")
	@XStreamAlias("type")
	private String type;	
	//标记bean是否为空
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getContent() {
		return content;
	}

	public DataVO getData() {
		return data;
	}

	public String getDate() {
		return date;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getIsread() {
		return isread;
	}

	public String getMessageid() {
		return messageid;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new MessageDetailVO();
	}

	public String getPriority() {
		return priority;
	}

	public String getRowcnt() {
		return rowcnt;
	}

	public String getSenderid() {
		return senderid;
	}

	public String getSendername() {
		return sendername;
	}

	public String getStyle() {
		return style;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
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
		return isnull;
	}

	// Reads the keys msgid, title, senderid, sendername, isread, date, type, priority and data;
	// content is never read from the map. A null map changes nothing, and each present value must
	// be a String or the cast throws.
	@SuppressWarnings("unchecked")
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if (null != map) {
			setMessageid((String) map.get("msgid"));
			setTitle((String) map.get("title"));
			setSenderid((String) map.get("senderid"));
			setSendername((String) map.get("sendername"));
			setIsread((String) map.get("isread"));
			setDate((String) map.get("date"));
			setType((String) map.get("type"));
			setPriority((String) map.get("priority"));
			// When the map has no data entry, rowcnt, data and style keep whatever values they had
			// before the call.
			Map dataMap = (Map) map.get("data");
			if (null != dataMap) {
				// rowcnt comes from inside data, not from the top level, and becomes "0" when
				// missing.
				setRowcnt(((String) dataMap.get("rowcnt") == null) ? "0" : (String) dataMap.get("rowcnt"));
				List body = (List) dataMap.get("body");
				DataVO dataVO = null;
				// Without a body list, dataVO stays null, so data is set to null and style falls
				// to "0".
				if (null != body) {
					List<Map> rowsList = new ArrayList<Map>();
					Map rowMap = new HashMap<String, List<Map>>();
					dataVO = new DataVO();
					Map<String, List<Map>> map2 = new HashMap<String, List<Map>>();
					for (int i = 0; i < body.size(); i++) {
						// A fresh map per body entry keeps rows from sharing one map inside
						// rowsList.
						rowMap = new HashMap<String, List<Map>>();
						// item
						Map itemMap = new LinkedHashMap<String, String>();
						// child
						List childMapsList = new ArrayList<Map>();
						// Each body element must be a Map: its "child" entry becomes the row's
						// child list, and every other entry is a candidate for item.
						Map map3 = (Map) body.get(i);
						Iterator<Map.Entry<String, String>> iterator = map3.entrySet().iterator();
						while (iterator.hasNext()) {
							Map.Entry<String, String> entry = iterator.next();
							String key = entry.getKey();
							// A row with no "child" key keeps the empty list created above, so
							// every row map has a child entry.
							if (key.equals("child")) {
								childMapsList = (List) map3.get(key);
							} else {
								// item中最多放5个值
								if (itemMap.size() <= 4) {
									itemMap.put(key, entry.getValue());
								}
							}
						}
						// 将item和child组装到rowMap中
						rowMap.put("child", childMapsList);
						rowMap.put("item", itemMap);
						rowsList.add(rowMap);
					}
					// DataVO receives a map shaped like {"row": [{"child": [...], "item": {...}},
					// ...]}.
					map2.put("row", rowsList);
					dataVO.setAttributes(map2);
				}
				setData(dataVO);
				if (null != dataVO) {
					List<RowVO> row = dataVO.getRow();
					// Style stays "0" if the DataVO gives no row list or a null first row. It
					// becomes "1" for a first row without children and "2" for one with children.
					String tempstyle = "0";
					if (null != row) {
						// Every branch breaks, so the loop makes at most one pass and only looks
						// at element 0.
						for (int i = 0; i < row.size(); i++) {
							RowVO rowVO = row.get(0);
							if (null != rowVO) {
								List<ChildRowVO> child = rowVO.getChild();
								if (null != child && child.size() > 0) {
									tempstyle = "2";
									break;
								} else {
									tempstyle = "1";
									break;
								}
							}else{
								break;
							}
						}
					}
					setStyle(tempstyle);
				}else{
					setStyle("0");
				}
			}
			// rowcnt is not among the checked fields. For example, a map holding only msgid "m1"
			// is enough to clear isnull.
			if(content!=null||data!=null||date!=null||isread!=null||messageid!=null||priority!=null||senderid!=null||sendername!=null||style!=null||title!=null||type!=null){
				isnull = false;
			}
		}

	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setData(DataVO data) {
		this.data = data;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setIsread(String isread) {
		this.isread = isread;
	}

	public void setMessageid(String messageid) {
		this.messageid = messageid;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setRowcnt(String rowcnt) {
		this.rowcnt = rowcnt;
	}

	public void setSenderid(String senderid) {
		this.senderid = senderid;
	}

	public void setSendername(String sendername) {
		this.sendername = sendername;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
