/*
 * Holds one text value, content, for an element that the JSON and XStream annotations both name
 * attachmentdetail. Its IMapToVO methods do no work: the getters return null or false, and
 * setAttributes and validate are empty, so content is filled only through setContent or by a
 * serializer.
 */
package nc.vo.wa.component.salechance;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("attachmentdetail")
@JsonClassAlias("attachmentdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="attachmentdetail")
@JacksonClassSingleElement
public class AttachmentDetailVO extends ValueObject implements IMapToVO {

	// The only data field, so it is all the element carries.
	private String content;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}
	public String getContent() {
		return content;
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
	// Returns false even when content was never set.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}
	// Left empty: entries in dataMap are not copied into content.
	@JsonIgnore
	@Override
	public void setAttributes(Map dataMap) {
		
	}

	public void setContent(String content) {
		this.content = content;
	}
	@JsonIgnore
	@Override
	public void validate() {
		
	}

}
