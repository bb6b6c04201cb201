/*
 * Describes one lead's identifier, name and customer, plus its content as a list of Group
 * sections, under the root name leaddetail. Each Group brings a groupname attribute and RowVO
 * rows, so the nesting runs from leaddetail to repeated group elements to repeated row elements.
 * The shape mirrors LeadAddDetailVO and LeadEditDetailVO, except that the sections are Group
 * rather than WAGroup. The IMapToVO methods return null or false, and the map setter and validate
 * do nothing.
 */
package nc.vo.wa.component.lead;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("leaddetail")
@JsonRootName("leaddetail")
@XStreamAlias("leaddetail")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class LeadDetail extends ValueObject implements IMapToVO {
	private String leadid;
	private String leadname;
	private String leadcustomer;
	// Each Group is written as a group element directly under leaddetail, with no list wrapper;
	// XStream omits a null list, so no group elements appear.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<Group> contentlist;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public List<Group> getContentlist() {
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
		// Returns null instead of a fresh instance, so callers cannot get a new LeadDetail through
		// this method.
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

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	// Stores the list reference as given, so later changes to that list show through
	// getContentlist.
	public void setContentlist(List<Group> contentlist) {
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
	
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
