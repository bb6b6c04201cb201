/*
 * Top-level container for reference data: a referlist element that holds ReferGroupVO groups as
 * repeated group elements with no wrapper. It is the root of the tree that runs ReferListVO, then
 * ReferGroupVO, then ReferInfo or ProductClassReferInfo, then ExtendItemList. Its IMapToVO members
 * are stubs, and setAttributes leaves the object empty.
 */
package nc.vo.wa.component.common;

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
@JsonClassAlias("referlist")
@JsonRootName("referlist")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("referlist")
public class ReferListVO extends ValueObject implements IMapToVO {
	
	// Null until setGrouplist is called; an empty list and a null list both produce no group
	// elements.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<ReferGroupVO> grouplist;

	public List<ReferGroupVO> getGrouplist() {
		return grouplist;
	}

	public void setGrouplist(List<ReferGroupVO> grouplist) {
		this.grouplist = grouplist;
	}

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
		return false;
	}

	// Ignores the map; grouplist stays as it was.
	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}
 
	// No checks: any grouplist passes, including null.
	@Override
	@JsonIgnore
	public void validate(){

	}

}
