/*
 * Gives a short view of a customer: a name plus a list of ContactInfoVO entries, exchanged as
 * customersimpledetail in XML and JSON. The remaining methods return null or false or do nothing,
 * and isNull reports the isnull field.
 */
package nc.vo.wa.component.customer;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ContactInfoVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("customersimpledetail")
@XStreamAlias("customersimpledetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="customersimpledetail")
public class CustomerSimpleDetail extends ValueObject implements IMapToVO {

	// Not serialized and not changed here, so isNull returns true.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	// Aliased, not implicit, so XStream writes one contentlist element that wraps all the
	// ContactInfoVO items, unlike CustomerDetail where contentlist repeats per item. JSON uses the
	// key contentlist.
	@JsonProperty("contentlist")
	@XStreamAlias("contentlist")
	private List<ContactInfoVO> contentlist;
	
	private String name;
	
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public List<ContactInfoVO> getContentlist() {
		return contentlist;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getName() {
		return name;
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

	// Keeps the caller's list reference, so a null argument leaves contentlist unset.
	public void setContentlist(List<ContactInfoVO> contentlist) {
		this.contentlist = contentlist;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public void validate() {
	}

}
