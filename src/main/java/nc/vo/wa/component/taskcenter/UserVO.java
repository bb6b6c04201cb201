/*
 * Holds one person's code, name and id, filled from a string map whose keys match the serialized
 * names, and written as psnstruct.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName(value="psnstruct")
@XStreamAlias("psnstruct")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonClassAlias(value = "psnstruct")
public class UserVO extends ValueObject implements IMapToVO {

	// The field names differ from the external ones: psncode, psnname and psnid appear as code,
	// name and id in both JSON and XML.
	@JsonProperty("code")
	@XStreamAlias("code")
	private String psncode;
	@JsonProperty("name")
	@XStreamAlias("name")
	private String psnname;
	@JsonProperty("id")
	@XStreamAlias("id")
	private String psnid;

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

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPsncode() {
		return psncode;
	}

	public String getPsnid() {
		return psnid;
	}

	public String getPsnname() {
		return psnname;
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
		// Always false, so an instance counts as non-empty even when all three fields are null.
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		 // Goes through the setters rather than assigning fields. A null map leaves all fields
		 // unchanged, an absent key sets its field to null, and a non-String value fails with
		 // ClassCastException.
		 if (map != null) {
	        setPsncode((String) map.get("code"));
	        setPsnid((String) map.get("id"));
	        setPsnname((String) map.get("name"));
	     }
	}

	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}

	public void setPsnid(String psnid) {
		this.psnid = psnid;
	}

	public void setPsnname(String psnname) {
		this.psnname = psnname;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
