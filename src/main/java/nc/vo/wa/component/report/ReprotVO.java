/*
 * Describes a single report entry by id and name. It is listed inside a ReprotGroupVO and written
 * as a report element. Beyond the bean accessors it has no behavior, since the IMapToVO methods
 * return null or false or do nothing.
 */
package nc.vo.wa.component.report;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("report")
@JsonRootName("report")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("report")
public class ReprotVO extends ValueObject implements IMapToVO {

	// These strings carry no field alias, so XStream writes them as child elements named id and
	// name.
	private String id;
	private String name;
	
	// Left out of XML and marked ignored for JSON. isNull reads it, and no setter changes it.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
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
	public IMapToVO getNewVO() {
		return null;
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
		return isnull;
	}

	@JsonIgnore
	public void setAttributes(Map attr) {
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public void validate() {
	}

}
