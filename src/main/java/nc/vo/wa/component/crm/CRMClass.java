/*
 * Describes one class entry with an id, image, mode and name, plus a list of CRMType entries,
 * serialized as "crmclass". In XML the types appear as repeated "crmtype" elements directly inside
 * the class element, with no wrapping list element. The JSON annotation gives the list the same
 * "crmtype" name.
 */
package nc.vo.wa.component.crm;

import java.util.ArrayList;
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

@JsonRootName("crmclass")
@JsonClassAlias("crmclass")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("crmclass")
public class CRMClass extends ValueObject implements IMapToVO {

	private String classid;
	private String image;
	private String mode;
	private String name;
	// 注意，若需要更改对应的属性名，需要同时更改annotation里的value值以及Setter方法~！
	@JsonProperty("crmtype")
	@XStreamImplicit(itemFieldName = "crmtype")
	private List<CRMType> types = new ArrayList();

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getClassid() {
		return classid;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getImage() {
		return image;
	}

	public String getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	// Returns the field's own list, which starts empty rather than null, so callers can add types
	// to it directly.
	public List<CRMType> getTypes() {
		return types;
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

	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	// Replaces the list reference outright. Passing null makes getTypes return null, and nothing
	// here recreates the list.
	public void setTypes(List<CRMType> types) {
		this.types = types;
	}

	@JsonIgnore
	public void validate() {
	}
}
