/*
 * Models one table row. It holds string attributes (id, type, status, style, rule, cellcheck, plus
 * errtxt and iserror), a list of ItemVO cells and a list of ChildRowVO children. Of the IMapToVO
 * methods, only setAttributes does any work: it builds the cells and the children from a generic
 * map and passes each child map to ChildRowVO.setAttributes. The other interface methods return
 * null or false.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonAddLevel;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("row")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("row")
@XStreamAlias("row")
public class RowVO extends ValueObject implements IMapToVO {

	@JsonProperty("cellcheck")
	@XStreamAlias("cellcheck")
	@XStreamAsAttribute
	private String cellcheck;

	// Child rows are written under a "child" element, not as repeated items.
	@JsonAddLevel("child")
	@XStreamAlias("child")
	private List<ChildRowVO> child;

	@JsonProperty("id")
	@XStreamAlias("id")
	@XStreamAsAttribute
	private String id;

	@JsonProperty("item")
	@XStreamImplicit(itemFieldName = "item")
	private List<ItemVO> item;

	@JsonProperty("rule")
	@XStreamAlias("rule")
	@XStreamAsAttribute
	private String rule;

	@JsonProperty("status")
	@XStreamAlias("status")
	@XStreamAsAttribute
	private String status;

	@JsonProperty("style")
	@XStreamAlias("style")
	@XStreamAsAttribute
	private String style;
	
	@JsonProperty("type")
	@XStreamAlias("type")
	@XStreamAsAttribute
	private String type;

	public RowVO() {
		
	}
	
	// Returns null, so a row does not give its attributes back as a map.
	@JsonIgnore
	@Override
	public Map getAttributesMap() {

		return null;
	}

	public String getCellcheck() {
		return cellcheck;
	}

	public List<ChildRowVO> getChild() {
		return child;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getId() {
		return id;
	}

	public List<ItemVO> getItem() {
		return item;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getRule() {
		return rule;
	}

	public String getStatus() {
		return status;
	}

	public String getStyle() {
		return style;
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
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map attrs) {
		// A null map leaves the row unchanged, children included.
		if (attrs != null) {
			// 设置 item
			LinkedHashMap itemMap = (LinkedHashMap) attrs.get("item");
			if (itemMap != null) {
				List<ItemVO> list = new ArrayList<ItemVO>();
				Set<Map.Entry<String, String>> items = itemMap.entrySet();
				// Each key becomes an ItemVO name and its value a one-element value list, so
				// {"a":"1","b":"2"} gives cells a=["1"] and b=["2"]; a non-String value fails with
				// ClassCastException.
				for (Map.Entry<String, String> item : items) {
					ItemVO vo = new ItemVO();
					vo.setName(item.getKey());
					ArrayList<String> values = new ArrayList<String>();
					values.add(item.getValue());
					vo.setValue(values);
					list.add(vo);
				}
				// Reached only when "item" is present, so a map without it keeps the current
				// cells.
				setItem(list);
			}

			// 设置 Child
			List childList = (List) attrs.get("child");
			List<ChildRowVO> childs = null;
			if (childList != null) {
				childs = new ArrayList<ChildRowVO>();
				for (Object child : childList) {
					// Each list element must be a Map, or the cast throws ClassCastException.
					Map<String, Object> childMap = (Map<String, Object>) child;
					ChildRowVO vo = new ChildRowVO();
					vo.setAttributes(childMap);
					childs.add(vo);
				}
			}
			// Runs even when "child" is absent, so the existing children are reset to null, unlike
			// the cells, which are kept.
			setChild(childs);
		}
	}

	public void setCellcheck(String cellcheck) {
		this.cellcheck = cellcheck;
	}

	public void setChild(List<ChildRowVO> child) {
		this.child = child;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItem(List<ItemVO> item) {
		this.item = item;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
	
	// 以下为内部动态设置属性
	
	// 错误提示
	@JsonProperty("errtxt")
	@XStreamAlias("errtxt")
	@XStreamAsAttribute
	public String errtxt = null;

	// 动态设置属性，是否error
	@JsonProperty("iserror")
	@XStreamAlias("iserror")
	@XStreamAsAttribute
	public String iserror = null;

	// errtxt and iserror are public fields, so callers can set them directly as well as through
	// these accessors.
	public String getErrtxt() {
		return errtxt;
	}

	public String getIserror() {
		return iserror;
	}
	
	public void setErrtxt(String errtxt) {
		this.errtxt = errtxt;
	}
	public void setIserror(String iserror) {
		this.iserror = iserror;
	}
}
