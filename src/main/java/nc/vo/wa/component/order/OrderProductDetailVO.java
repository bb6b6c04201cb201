/*
 * Carries product detail for one order: an orderid, an attachment count held as a string, and a
 * list of WAGroup content groups. XStream writes the groups as repeated contentlist elements with
 * no wrapper, next to the two scalar fields in an orderproductdetail element. It has the shape of
 * OrderDetailVO without the product lines, linenum, opportunitid or ordercode. Its IMapToVO
 * methods likewise return null or false or do nothing.
 */
package nc.vo.wa.component.order;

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
@JsonClassAlias("orderproductdetail")
@JsonRootName("orderproductdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("orderproductdetail")
public class OrderProductDetailVO extends ValueObject implements IMapToVO {

	// The getter and setter pass this list by reference with no copy or null check, and a null
	// list writes no contentlist elements.
	@JsonProperty("contentlist")
	@XStreamImplicit(itemFieldName="contentlist")
	private List<WAGroup> contentlist;
	private String attachmentnum;
	private String orderid;
	public String getAttachmentnum() {
		return attachmentnum;
	}
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}
	public List<WAGroup> getContentlist() {
		return contentlist;
	}
	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	public String getOrderid() {
		return orderid;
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
	// Returns false for any state, including all fields null.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}
	public void setAttachmentnum(String attachmentnum) {
		this.attachmentnum = attachmentnum;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}
	public void setContentlist(List<WAGroup> contentlist) {
		this.contentlist = contentlist;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	@JsonIgnore
	@Override
	public void validate() {
	}

}
