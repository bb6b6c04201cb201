/*
 * Carries a lead's identifier, name and customer, with a list of WAGroup sections, under the root
 * name leadeditdetail. It has the same fields and bindings as LeadAddDetailVO, so the two differ
 * in XML and JSON only by the root element name. Sections appear as repeated group elements in XML
 * and under group in JSON. The IMapToVO methods return fixed null or false results.
 */
package nc.vo.wa.component.lead;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("leadeditdetail")
@JsonRootName("leadeditdetail")
@XStreamAlias("leadeditdetail")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class LeadEditDetailVO extends ValueObject implements IMapToVO {
	// Identifier as plain text; nothing here checks that it is present.
	private String leadid;
	private String leadname;
	private String leadcustomer;
	// The item name group is also used by Group and GroupVO, but the items here are declared as
	// WAGroup.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> contentlist;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public List<WAGroup> getContentlist() {
		return contentlist;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}
	
	public String getLeadcustomer() {
		return leadcustomer;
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
		// Returns null; no key is built from leadid.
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
		// Always false, whatever the field values.
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	public void setContentlist(List<WAGroup> contentlist) {
		this.contentlist = contentlist;
	}

	public void setLeadcustomer(String leadcustomer) {
		this.leadcustomer = leadcustomer;
	}

	public void setLeadid(String leadid) {
		this.leadid = leadid;
	}

	public void setLeadname(String leadname) {
		this.leadname = leadname;
	}

	// No checks run, so empty names or an empty section list pass.
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
