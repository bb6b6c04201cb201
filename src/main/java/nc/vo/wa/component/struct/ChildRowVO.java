/*
 * Holds one row as a flat list of ItemVO cells that is bound to XML and JSON, and can be rebuilt
 * from a plain map through setAttributes. The other IMapToVO methods return null or false and are
 * hidden from JSON, so the item list is the only thing written.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 描述：行组件对象 vo 与 struct
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("childrow")
@JsonRootName("row")
@JsonClassAlias("row")
public class ChildRowVO extends ValueObject implements IMapToVO {

	// In XML these are repeated item elements directly under the row, with no wrapping list
	// element. getItem returns null until setItem or setAttributes runs.
	@JsonProperty("item")
	@XStreamImplicit(itemFieldName = "item")
	private List<ItemVO> item;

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
	public List<ItemVO> getItem() {
		return item;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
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
		return false;
	}

	/**
	 * 每个键值对转为一个 ItemVO：键为 name，值为单元素 value 列表
	 */
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		// A null map leaves the current list untouched, while an empty map replaces it with an
		// empty list. Keys and values are cast to String, so any other type throws
		// ClassCastException. For {"a"="1"} the result is one ItemVO named a with value ["1"].
		// Items follow the map's own iteration order.
		if (map != null) {
			List<ItemVO> item = new ArrayList<ItemVO>();// ItemVO List

			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				ItemVO itemVO = new ItemVO();
				itemVO.setName((String) entry.getKey());
				List<String> value = new ArrayList<String>();
				value.add((String) entry.getValue());
				itemVO.setValue(value);
				item.add(itemVO);
			}

			setItem(item);
		}
		  
	}

	public void setItem(List<ItemVO> item) {
		this.item = item;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
