/*
 * Builds a list of AttachmentVO entries from a map holding a list of per-attachment maps, and
 * writes them as repeated attachment elements inside attachmentlist. setAttributes creates one
 * AttachmentVO per inner map and hands that map to the child's own setAttributes, so AttachmentVO
 * decides which fields each attachment gets. isNull stays true until a list is found under
 * attachstructlist.
 */
package nc.vo.wa.component.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonRootName(value = "attachmentlist")
@JacksonClassSingleElement
@JsonClassAlias("attachmentlist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("attachmentlist")
public class AttachmentListVO extends ValueObject implements IMapToVO {

	// XStream writes each entry as an attachment element directly under attachmentlist, with no
	// wrapper element. JSON uses the same name attachment.
	@XStreamImplicit(itemFieldName = "attachment")
	@JsonProperty("attachment")
	private List<AttachmentVO> attachmentlist;

	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	public List<AttachmentVO> getAttachmentlist() {
		return attachmentlist;
	}

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		// Returns a new instance, so its isNull is true.
		return new AttachmentListVO();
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
		return this.isnull;
	}

	public void setAttachmentlist(List<AttachmentVO> attachmentlist) {
		this.attachmentlist = attachmentlist;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		if (map != null) {
			// The unchecked cast expects a List of Maps. Any other type under attachstructlist
			// throws ClassCastException.
			List<Map> structlist = (List<Map>) map.get("attachstructlist");
			if (structlist != null) {
				// Replaces any earlier list instead of appending to it, so after two calls only
				// the second map's entries remain.
				this.attachmentlist = new ArrayList<AttachmentVO>();
				for (Map attachstruct : structlist) {
					AttachmentVO vo = new AttachmentVO();
					vo.setAttributes(attachstruct);
					this.attachmentlist.add(vo);
				}
				// Also set when structlist is empty, so an empty list counts as filled:
				// attachstructlist=[] gives attachmentlist size 0 and isNull false.
				this.isnull = false;
			}

		}
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
