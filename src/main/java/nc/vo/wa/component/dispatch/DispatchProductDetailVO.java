/*
 * Holds the product detail of a dispatch: an attachment count and a dispatch key as strings, plus
 * a list of WAGroup content groups. It is mapped under "dispatchproductdetail", with each group
 * written as a repeated "contentlist" element. It shares these three fields with DispatchDetailVO
 * but has no code, line number, opportunity key or per-execution rows. The IMapToVO methods return
 * constants, and setAttributes and validate return at once.
 */
package nc.vo.wa.component.dispatch;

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

@JacksonClassSingleElement
@JsonClassAlias("dispatchproductdetail")
@XStreamAlias("dispatchproductdetail")
@JsonRootName("dispatchproductdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchProductDetailVO extends ValueObject implements IMapToVO{
	// The count is kept as text and passed through as given.
	private String attachmentnum ;
	// The JSON property and the XML item name are both "contentlist", so each WAGroup appears
	// inline as one such element.
	@JsonProperty("contentlist")
	@XStreamImplicit(itemFieldName="contentlist")
	private List<WAGroup> contentlist;
	private String dispatchid;
	public String getAttachmentnum() {
		return attachmentnum;
	}
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}
	public List<WAGroup> getContentlist() {
		return contentlist;
	}
	public String getDispatchid() {
		return dispatchid;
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
	// Always false, regardless of field values.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}
	public void setAttachmentnum(String attachmentnum) {
		this.attachmentnum = attachmentnum;
	}
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		return ;
	}
	public void setContentlist(List<WAGroup> contentlist) {
		this.contentlist = contentlist;
	}
	public void setDispatchid(String dispatchid) {
		this.dispatchid = dispatchid;
	}
	@Override
	@JsonIgnore
	public void validate() {
		return ;
	}
}
