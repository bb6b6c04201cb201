/*
 * Holds a customer's credit status as a list of WAGroup sections under the name
 * customercreditstatus in XML and JSON. The groups are the only data. The remaining methods return
 * null or false or do nothing, and getNewVO gives no instance to fill.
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
@JsonClassAlias("customercreditstatus")
@XStreamAlias("customercreditstatus")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="customercreditstatus")
public class CustomerCreditStatus extends ValueObject implements IMapToVO {

	// Kept out of both formats and never reassigned in this class, so isNull answers true even
	// when groups are set.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	// XStream writes each WAGroup as its own group element with no wrapping element, and Jackson
	// uses the key group.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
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
		return isnull;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	@JsonIgnore
	public void validate() {
		
	}
	
}
