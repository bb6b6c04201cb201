/*
 * Holds one attachment's content as Base64 text, filled from a map by setAttributes and written
 * under the element name attachmentdetail in both XML and JSON. isNull reports true until
 * setAttributes stores a non-null encoded string, so callers can tell an unfilled instance from a
 * filled one.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.util.Base64Util;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonRootName(value = "attachmentdetail")
@JacksonClassSingleElement
@JsonClassAlias("attachmentdetail")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("attachmentdetail")
public class AttachmentDetailVO extends ValueObject implements IMapToVO {
	// Serialized under the name content in both formats, and holds Base64 text rather than raw
	// bytes.
	@XStreamAlias("content")
	@JsonProperty("content")
	private String attachmentcontent;

	// Starts true and is cleared only by setAttributes. It is left out of both XML and JSON
	// output.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	public String getAttachmentcontent() {
		return attachmentcontent;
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
		// Returns a new, unfilled instance, so its isNull is true.
		return new AttachmentDetailVO();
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

	public void setAttachmentcontent(String attachmentcontent) {
		this.attachmentcontent = attachmentcontent;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		if (map != null) {
			// The value under downloaded must be a byte array, or the cast throws
			// ClassCastException. A null map is skipped by the check above.
			this.setAttachmentcontent(Base64Util.encodeBase64String((byte[]) map.get("downloaded")));
			if (this.attachmentcontent != null) {
				this.isnull = false;
			}

		}
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
}
