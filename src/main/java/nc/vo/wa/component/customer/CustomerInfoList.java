/*
 * Carries a list of WAGroup entries as the customerinfolist payload in XML and JSON, with group as
 * both the key and the repeated element name. The remaining methods return null or false or do
 * nothing, and getNewVO yields no new instance.
 */
package nc.vo.wa.component.customer;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("customerinfolist")
@XStreamAlias("customerinfolist")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="customerinfolist")
public class CustomerInfoList extends ValueObject implements IMapToVO {

	// Excluded from output; isNull does not read it and returns false.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	// The Java name is grouplist and the wire name is group. XStream writes each WAGroup as a
	// group element directly inside customerinfolist, so three entries give three sibling group
	// elements.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> grouplist;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGrouplist() {
		return grouplist;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	public void setGrouplist(List<WAGroup> grouplist) {
		this.grouplist = grouplist;
	}

	@JsonIgnore
	public void validate() {
		
	}

}
