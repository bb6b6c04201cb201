/*
 * Plain holder for one type's id, image and name, serialized as "crmtype" and used as the element
 * type of CRMClass's types list. All three fields start null and change only through setters or
 * deserialization. The remaining interface methods return null or false, and setAttributes and
 * validate do nothing.
 */
package nc.vo.wa.component.crm;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("crmtype")
@JsonClassAlias("crmtype")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("crmtype")
public class CRMType extends ValueObject implements IMapToVO {

	private String typeid;
	private String image;
	private String name;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getTypeid() {
		return typeid;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Ignores its map, so a map-based fill leaves typeid, image and name as they were.
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	@JsonIgnore
	public void validate() {
	}

}
