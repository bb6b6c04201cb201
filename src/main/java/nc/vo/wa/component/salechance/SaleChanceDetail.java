/*
 * Holds the detail of one record under an element named salechancedetail: three text fields
 * (customertype, stage, title), an AttachmentVO and a list of Group items. Each Group is written
 * as its own group element with no wrapper, and each Group in turn holds RowVO rows, so the
 * nesting runs salechancedetail, group, row. The IMapToVO methods return null or false or do
 * nothing, so fields are set only through the setters or a serializer.
 */
package nc.vo.wa.component.salechance;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.AttachmentVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName("salechancedetail")
@JsonClassAlias("salechancedetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="salechancedetail")
@JacksonClassSingleElement
public class SaleChanceDetail extends ValueObject implements IMapToVO {
	private String customertype;
	
	private String stage;
	
	private String title;
	
	// A single nested AttachmentVO, not a list; its getter and setter sit at the end of the class.
	private AttachmentVO attachment;
	
	// The external name is group while the field and accessors use grouplist, so renaming the
	// field leaves the external name unchanged.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<Group> grouplist;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getCustomertype() {
		return customertype;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public List<Group> getGrouplist() {
		return grouplist;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getStage() {
		return stage;
	}

	public String getTitle() {
		return title;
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
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map dataMap) {
		
	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}

	public void setGrouplist(List<Group> grouplist) {
		this.grouplist = grouplist;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}

	public AttachmentVO getAttachment() {
		return attachment;
	}

	public void setAttachment(AttachmentVO attachment) {
		this.attachment = attachment;
	}

}
