/*
 * Holds one enterprise group entry made of three strings: egroupid, groupname and psnnum. Each
 * XStream alias equals its field name. The entry is filled either from a map whose keys match
 * those names or by a deserializer. EnterpriseGroupVO creates one per map in its value list. The
 * other IMapToVO methods return null or false constants.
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

@JsonClassAlias("enterprise")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("enterprise")
@XStreamAlias("enterprise")
public class EnterpriseVO extends ValueObject implements IMapToVO {
	@XStreamAlias("egroupid")
	private String egroupid;
	@XStreamAlias("groupname")
	private String groupname;
	@XStreamAlias("psnnum")
	private String psnnum;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getEgroupid() {
		return egroupid;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public String getGroupname() {
		return groupname;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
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
		// Always false, even when all three fields are null.
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// A null map leaves all three fields unchanged.
		if (map != null) {
			// Each value is cast to String, so a number or other type under these keys throws
			// ClassCastException. A missing key sets that field to null, overwriting any earlier
			// value.
			this.setEgroupid((String) map.get("egroupid"));
			this.setGroupname((String) map.get("groupname"));
			this.setPsnnum((String) map.get("psnnum"));
		}
	}

	public void setEgroupid(String egroupid) {
		this.egroupid = egroupid;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setPsnnum(String psnnum) {
		this.psnnum = psnnum;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
