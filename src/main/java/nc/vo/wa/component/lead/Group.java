/*
 * Holds a named group of RowVO rows under the element name group, and is the item type of
 * LeadDetail's contentlist. In XStream output the groupname becomes an attribute on the group
 * element. Each row becomes a repeated row element directly inside that group, and JSON exposes
 * the rows under the property row. The element name group is shared with GroupVO, which holds lead
 * entries instead of rows.
 */
package nc.vo.wa.component.lead;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("group")
@JsonRootName("group")
@XStreamAlias("group")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class Group extends ValueObject implements IMapToVO {

	// Written as an XML attribute rather than a child element, so it must stay a simple string
	// value.
	@XStreamAlias("groupname")
	@XStreamAsAttribute
	private String groupname;
	// May be null when no rows are set; the getter hands back this same list.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName = "row")
	private List<RowVO> row;
	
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

	public String getGroupname() {
		return groupname;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public List<RowVO> getRow() {
		return row;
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
		// Reports non-empty whether or not groupname or row are set.
		return false;
	}

	// Does not copy any entries from the map.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setRow(List<RowVO> row) {
		this.row = row;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}
	
}
