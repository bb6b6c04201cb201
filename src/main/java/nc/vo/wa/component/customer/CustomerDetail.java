/*
 * Pairs a title with a list of WAGroup sections as the customerdetail payload for XML and JSON.
 * The Java field is called group, but both formats expose it as contentlist, so code reading the
 * serialized form must look for that name. The remaining methods return null or false or do
 * nothing.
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
@JsonClassAlias("customerdetail")
@XStreamAlias("customerdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="customerdetail")
public class CustomerDetail extends ValueObject implements IMapToVO {

	// Omitted from output and not changed here, so isNull returns true.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	// Implicit: in XML each WAGroup is written as a separate contentlist element beside title, not
	// nested in one wrapper. For example, two groups give two contentlist elements.
	@JsonProperty("contentlist")
	@XStreamImplicit(itemFieldName="contentlist")
	private List<WAGroup> group;
	
	private String title;
	
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup(){
		return this.group;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getTitle() {
		return title;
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

	public void setGroup(List<WAGroup> grouplist){
		this.group = grouplist;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@JsonIgnore
	public void validate() {
	}

}
