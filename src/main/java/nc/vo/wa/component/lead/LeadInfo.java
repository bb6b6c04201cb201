/*
 * Describes one lead entry by identifier, name and type under the element name leadinfo, and is
 * the item type inside GroupVO's leadlist. The type accessors are spelled getleadtype and
 * setleadtype in lower case. XStream works on fields, so it still writes the element leadtype. The
 * IMapToVO methods return null or false, and the map setter and validate do nothing.
 */
package nc.vo.wa.component.lead;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("leadinfo")
@JsonRootName("leadinfo")
@XStreamAlias("leadinfo")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class LeadInfo extends ValueObject implements IMapToVO{
	private String leadid;
	private String leadname;
	// Stored as free text; no set of allowed types is enforced.
	private String leadtype;
	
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

	public String getLeadid() {
		return leadid;
	}

	public String getLeadname() {
		return leadname;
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

	// Lower-case accessor name; keep it in step with setleadtype if renamed, since bean-style
	// binding pairs a getter and setter by name.
	public String getleadtype() {
		return leadtype;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Leaves leadid, leadname and leadtype unchanged.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	public void setLeadid(String leadid) {
		this.leadid = leadid;
	}

	public void setLeadname(String leadname) {
		this.leadname = leadname;
	}

	public void setleadtype(String leadtype) {
		this.leadtype = leadtype;
	}
	
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
