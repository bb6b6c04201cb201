/*
 * Wraps a list of GroupInfoVO entries under an ordergroups element. XStream writes each entry as a
 * groupinfo element carrying its code and name as attributes, with no wrapper around the list. The
 * IMapToVO methods return null or false or do nothing, so the list is set and read only through
 * its accessor pair.
 */
package nc.vo.wa.component.order;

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
@JsonClassAlias("ordergroups")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("ordergroups")
@XStreamAlias("ordergroups")
public class OrderGroupsVO extends ValueObject implements IMapToVO{
	// The Java name groupinfolist never appears in output: JsonProperty names it groupinfo, and
	// XStream writes one groupinfo element per entry. A null list writes no entries.
	@JsonProperty("groupinfo")
	@XStreamImplicit(itemFieldName="groupinfo")
	private List<GroupInfoVO> groupinfolist;
	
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

	// Returns the stored list itself, not a copy, so a caller's edits change this object.
	public List<GroupInfoVO> getGroupinfolist() {
		return groupinfolist;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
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
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}

	public void setGroupinfolist(List<GroupInfoVO> groupinfolist) {
		this.groupinfolist = groupinfolist;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
