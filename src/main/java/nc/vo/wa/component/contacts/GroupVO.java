/*
 * Holds one group entry made of three strings: psngroupid, psngroupname and psnnum. It is filled
 * from a map whose keys match those names or by a deserializer. It shares the root name group with
 * Group in this package, for both JSON and XStream, though the two classes carry different fields.
 * The remaining IMapToVO methods return null or false constants.
 */
package nc.vo.wa.component.contacts;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("group")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("group")
@XStreamAlias("group")
public class GroupVO extends ValueObject implements IMapToVO {

	@XStreamAlias("psngroupid")
	private String psngroupid;
	@XStreamAlias("psngroupname")
	private String psngroupname;
	@XStreamAlias("psnnum")
	private String psnnum;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPsngroupid() {
		return psngroupid;
	}

	public String getPsngroupname() {
		return psngroupname;
	}

	public String getPsnnum() {
		return psnnum;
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
		// Always false, whatever the fields hold.
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// A null map leaves all three fields unchanged.
		if (map != null) {
			// Each value is cast to String, so a non-String value throws ClassCastException. A
			// missing key resets the field to null.
			this.setPsngroupid((String) map.get("psngroupid"));
			this.setPsngroupname((String) map.get("psngroupname"));
			this.setPsnnum((String) map.get("psnnum"));
		}

	}

	public void setPsngroupid(String psngroupid) {
		this.psngroupid = psngroupid;
	}

	public void setPsngroupname(String psngroupname) {
		this.psngroupname = psngroupname;
	}

	public void setPsnnum(String psnnum) {
		this.psnnum = psnnum;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
