/*
 * Holds one extension entry as key, name, tag and value strings, the same shape as DataItem but
 * without the nested extension. In XML all four strings become attributes of an extenditem
 * element. Content comes only through the setters, because setAttributes ignores its map, and
 * isNull always reports false.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@JsonRootName(value = "extenditem")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("extenditem")
public class ExtendItem extends ValueObject implements IMapToVO {

	// Written as an XML attribute of extenditem. In JSON it is a property of the same name.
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

	// Empty, so no map content is copied into this entry.
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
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
