/*
 * Holds one resitem record of four text fields (id, name, type and typedes), exchanged through
 * XStream as XML and also as JSON, both under the name resitem. The IMapToVO overrides return
 * fixed values: the map accessor and entity name return null, and isNeedKey and isNull return
 * false. setAttributes and validate change nothing, so the record is filled only through its
 * setters or by a deserializer.
 */
package nc.vo.wa.component.u8contacts;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("resitem")
@JsonClassAlias("resitem")
@JsonRootName("resitem")
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class ResItem extends ValueObject implements IMapToVO{
	private String id;
	private String name;
	private String type;
	private String typedes;
	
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

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getType() {
		return type;
	}

	public String getTypedes() {
		return typedes;
	}

	// Unlike the other overrides, this one carries no @JsonIgnore, so the JSON mapper is not told
	// to skip this null key.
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

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypedes(String typedes) {
		this.typedes = typedes;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}
}
