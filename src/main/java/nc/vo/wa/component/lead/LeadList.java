/*
 * The outermost of the lead list types, under the root name leadlist, holding GroupVO groups that
 * in turn hold LeadInfo entries. In XML the order is leadlist, then repeated group elements
 * carrying a groupname attribute, then repeated leadinfo elements. JSON uses group and leadinfo as
 * the property names. The IMapToVO methods return null or false.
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
@JsonClassAlias("leadlist")
@JsonRootName("leadlist")
@XStreamAlias("leadlist")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class LeadList extends ValueObject implements IMapToVO {
	// The field name grouplist does not appear in XML or JSON; each element is written as group.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<GroupVO> grouplist;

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

	public List<GroupVO> getGrouplist() {
		return grouplist;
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

	@Override
	@JsonIgnore
	public boolean isNull() {
		// Reports false even for an empty or null grouplist.
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	// Stores the caller's list without copying.
	public void setGrouplist(List<GroupVO> grouplist) {
		this.grouplist = grouplist;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
