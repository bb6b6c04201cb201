/*
 * Holds a list of GroupInfoVO entries, mapped under "dispatchgroups". Each entry is written as a
 * repeated "groupinfo" element rather than inside a list wrapper. The IMapToVO methods return
 * constants only, and isNull() returns false.
 */
package nc.vo.wa.component.dispatch;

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

/**
 * 派工单搜索页面对应的VO
 */
@JacksonClassSingleElement
@JsonClassAlias("dispatchgroups")
@XStreamAlias("dispatchgroups")
@JsonRootName("dispatchgroups")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchGroupsVO extends ValueObject implements IMapToVO {

	/**
	 * 分组信息
	 */
	@JsonProperty("groupinfo")
	@XStreamImplicit(itemFieldName="groupinfo")
	private List<GroupInfoVO> groupinfolist;
	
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

	// Hands out the field itself; null means no group list has been assigned.
	public List<GroupInfoVO> getGroupinfolist() {
		return groupinfolist;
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

	// Fixed at false: nothing in this class tracks whether the list was ever set.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Ignores the map; the group list is set only through setGroupinfolist.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setGroupinfolist(List<GroupInfoVO> groupinfolist) {
		this.groupinfolist = groupinfolist;
	}
	
	@Override
	@JsonIgnore
	public void validate() {
	}
	
}
