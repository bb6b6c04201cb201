/*
 * Has the same shape as ContactAddDetailVO but uses the root name contacteditdetail. It holds a
 * list of WAGroup entries, and XStream writes each one as a repeated group element with no
 * wrapping list element.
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

@JsonClassAlias(value="contacteditdetail")
@JsonRootName(value="contacteditdetail")
@JacksonClassSingleElement
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@XStreamAlias("contacteditdetail")
public class EditContactDetailVO extends ValueObject implements IMapToVO{

	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	// Kept out of both JSON and XStream output. Construction sets it to true and no method here
	// changes it, so isNull reports true unless an object is built without running this
	// initialiser.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}
	// Lacks the JsonIgnore that its neighbours carry, so Jackson may emit an entityName property
	// from it.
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
		// Builds a new, empty instance whose group list is null, rather than a copy of this one.
		return new EditContactDetailVO();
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
