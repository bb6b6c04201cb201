/*
 * Holds one key/value pair of strings. XStream writes it as a property element whose key and value
 * are XML attributes rather than child elements. The IMapToVO members are stubs, so the pair is
 * set only through setKey and setValue or deserialization.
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

@JsonClassAlias("property")
@JsonRootName("property")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("property")
public class PropertyVO extends ValueObject implements IMapToVO {
	// As an attribute, a null key is left out of the element rather than written as an empty one.
	@XStreamAlias("key")
	@XStreamAsAttribute
	private String key;
	@XStreamAlias("value")
	@XStreamAsAttribute
	private String value;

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

	public String getKey() {
		return key;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public String getValue() {
		return value;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	// Reports non-empty even when key and value are both null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Does not read key or value from the map.
	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
