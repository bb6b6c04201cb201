/*
 * Describes one data item as key, name, tag and value strings plus an optional ExtendItemList.
 * DataItemGroup and DataItemList hold lists of these items. In XML the four strings become
 * attributes of the dataitem element and extend becomes a child element. setAttributes ignores its
 * map, so content comes only from the setters.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@JsonRootName(value = "dataitem")
@JsonClassAlias("dataitem")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("dataitem")
public class DataItem extends ValueObject implements IMapToVO {

	// Has no XStreamAsAttribute, so it is written as a child element rather than as an attribute.
	private ExtendItemList extend;

	// Written as an XML attribute of dataitem. In JSON it is an ordinary property.
	@XStreamAsAttribute
	private String key;

	@XStreamAsAttribute
	private String name;

	@XStreamAsAttribute
	private String tag;

	@XStreamAsAttribute
	private String value;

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

	public ExtendItemList getExtend() {
		return extend;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getTag() {
		return tag;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	public String getValue() {
		return value;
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

	// Empty, so no map content is copied into this item.
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
	}

	public void setExtend(ExtendItemList extend) {
		this.extend = extend;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
