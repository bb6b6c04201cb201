/*
 * Carries a list of WAGroup entries under the root name contactadddetail, and XStream writes each
 * group as a repeated group element. getNewVO hands out a fresh empty instance. isNull reports the
 * private isnull flag, which construction sets to true and no method here changes, and which is
 * kept out of both JSON and XStream output. The other IMapToVO methods return null or false or do
 * nothing.
 */
package nc.vo.wa.component.crmcontacts;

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

@JsonClassAlias(value="contactadddetail")
@JsonRootName(value="contactadddetail")
@JacksonClassSingleElement
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@XStreamAlias("contactadddetail")
public class ContactAddDetailVO extends ValueObject implements IMapToVO{

	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}
	// Unlike its neighbours this method has no JsonIgnore, so Jackson can treat it as a getter and
	// emit an entityName property.
	@Override
	public String getEntityName() {
		return null;
	}
	
	public List<WAGroup> getGroup() {
		return group;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return new ContactAddDetailVO();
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
		
		return isnull;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map maps) {
		
		
	}
	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}
	@JsonIgnore
	@Override
	public void validate() {
		
		
	}

}
