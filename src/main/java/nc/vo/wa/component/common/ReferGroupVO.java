/*
 * Groups reference entries under a name. It is written as a group element that carries groupname
 * as an attribute, followed by its ReferInfo and ProductClassReferInfo entries as repeated
 * referinfo and productclassinfo elements. Both lists are implicit, so the two kinds of entry can
 * share one group with no wrapper elements. ReferListVO collects these groups; this class only
 * holds them and adds no lookup or checks.
 */
package nc.vo.wa.component.common;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("group")
@JsonRootName("group")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("group")
public class ReferGroupVO extends ValueObject implements IMapToVO {
	@XStreamAlias("groupname")
	@XStreamAsAttribute
	private String groupname;
	
	// Starts null, so code that iterates it has to handle a group built without calling
	// setInfolist.
	@JsonProperty("referinfo")
	@XStreamImplicit(itemFieldName = "referinfo")
	private List<ReferInfo> infolist;
	
	// Independent of infolist: a group may have entries in either list, in both, or in neither.
	@JsonProperty("productclassinfo")
	@XStreamImplicit(itemFieldName = "productclassinfo")
	private List<ProductClassReferInfo> productclassinfolist;

	
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public List<ReferInfo> getInfolist() {
		return infolist;
	}
	
	public void setInfolist(List<ReferInfo> infolist) {
		this.infolist = infolist;
	}
	
	public List<ProductClassReferInfo> getProductclassinfolist() {
		return productclassinfolist;
	}
	
	public void setProductclassinfolist(List<ProductClassReferInfo> productclassinfolist) {
		this.productclassinfolist = productclassinfolist;
	}
	// The IMapToVO members below are stubs that return null or false or do nothing.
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

	// Leaves groupname and both lists unchanged, whatever the map holds.
	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
