/*
 * Carries a named, identified list of Contact objects for XML and JSON exchange under the root
 * name contactlist. Because the list is implicit, XStream writes each Contact as a sibling contact
 * element directly inside contactlist with no wrapper, and Jackson reads and writes the list under
 * the key contact. As in Contact, the remaining methods return null or false or do nothing.
 */
package nc.vo.wa.component.customer;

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
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("contactlist")
@XStreamAlias("contactlist")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="contactlist")
public class ContactList extends ValueObject implements IMapToVO {

	// Kept out of both formats; it is true until setIsnull is called, and isNull returns its
	// current value.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull=true;
	
	// May be null until set; the setter stores the caller's list reference itself, so later
	// changes to that list show here.
	@JsonProperty("contact")
	@XStreamImplicit(itemFieldName="contact")
	private List<Contact> contactlist;
	
	private String id;
	private String name;
	
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public List<Contact> getContactlist() {
		return contactlist;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getId() {
		return id;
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

	public boolean isIsnull() {
		return isnull;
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

	public void setContactlist(List<Contact> contactlist) {
		this.contactlist = contactlist;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public void validate() {
	}

}
