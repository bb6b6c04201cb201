/*
 * Represents a tree of blocks in which each block holds nested child blocks and a list of
 * PropertyVO entries. Both lists are written as repeated elements with no wrapper. Content comes
 * only through the list setters, because setAttributes does nothing with its map. isNull always
 * reports false.
 */
package nc.vo.wa.component.common;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName(value = "block")
@JsonClassAlias("block")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("block")
public class BlockVO extends ValueObject implements IMapToVO {

	// Child blocks reuse the element name block, so XStream writes nested block elements inside
	// their parent, to any depth.
	@XStreamImplicit(itemFieldName = "block")
	@JsonProperty("block")
	private List<BlockVO> blockList;

	// Each entry is written as a property element directly under this block, and JSON uses the
	// same name.
	@XStreamImplicit(itemFieldName = "property")
	@JsonProperty("property")
	private List<PropertyVO> propertyList;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// Returns a raw List, although the field holds BlockVO entries.
	public List getBlockList() {
		return blockList;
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

	public List<PropertyVO> getPropertyList() {
		return propertyList;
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

	}

	public void setBlockList(List<BlockVO> blockList) {
		this.blockList = blockList;
	}

	public void setPropertyList(List<PropertyVO> propertyList) {
		this.propertyList = propertyList;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
