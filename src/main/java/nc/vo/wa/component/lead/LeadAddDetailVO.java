/*
 * Carries a lead's identifier, name and customer, together with a list of WAGroup sections, under
 * the root name leadadddetail. Its fields and bindings match LeadEditDetailVO except for the root
 * name. It matches LeadDetail except that its sections are WAGroup rather than Group. The sections
 * appear as repeated group elements directly under the root in XML, and under the property group
 * in JSON.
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
@JsonClassAlias("leadadddetail")
@JsonRootName("leadadddetail")
@XStreamAlias("leadadddetail")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class LeadAddDetailVO extends ValueObject implements IMapToVO {
	// These three scalar fields have no annotations, so XStream writes each as a child element
	// named after the field.
	private String leadid;
	private String leadname;
	private String leadcustomer;
	// The field is contentlist but the item name is group, so both XML and JSON use group for each
	// section.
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
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	// Reports false even when every field is null, so an empty object is not treated as null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Ignores the map; fields are set only through setters or deserialization.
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

	// Performs no checks, so a missing leadid or customer is not rejected here.
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
