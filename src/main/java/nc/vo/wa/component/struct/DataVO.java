/*
 * Holds a data block made of a free-text content string and a list of RowVO rows, and fills itself
 * from a nested map. setAttributes reads a "row" list of maps and hands each one to a new RowVO's
 * setAttributes, then reads a "content" string. Only the rows and the content are serialized,
 * because the IMapToVO accessors are hidden from JSON.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 描述：基础对象 vo 与 struct
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("data")
@JsonRootName("data")
public class DataVO extends ValueObject implements IMapToVO {

	@XStreamAlias("content")
	private String content;
	// In XML the rows appear as repeated row elements directly inside data.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName = "row")
	private List<RowVO> row;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getContent() {
		return content;
	}
	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public List<RowVO> getRow() {
		return row;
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

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		if (map != null) {
			List<RowVO> row = null;

			List rowObj = null;
				// The value under "row" must be a List of Maps, or the casts throw
				// ClassCastException. When the key is absent, row is set to null, which replaces
				// any earlier rows.
				rowObj = (List) map.get("row");
			if (rowObj!=null) {

				row = new ArrayList();
				RowVO rowVO = null;
				for (int i = 0, size = rowObj.size(); i < size; i++) {

					rowVO = new RowVO();
					rowVO.setAttributes((Map) rowObj.get(i));
					row.add(rowVO);
				}
			}

			setRow(row);

			String content = (String) map.get("content");
			// Only an empty string is skipped, and it keeps the old content. A missing key still
			// calls setContent with null.
			if (!"".equals(content))
				setContent(content);
		}

	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setRow(List<RowVO> row) {
		this.row = row;
	}
	@JsonIgnore
	@Override
	public void validate() {

	}

}
