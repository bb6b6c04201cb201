/*
 * Represents one display entry with title, subtitle, superscript, subscript, image and data
 * strings plus an ExtendItemList, serialized as "listitem" and held by CommonList and ListGroup.
 * The constructor sets every string field to the empty string, so a fresh item reads as blank
 * rather than null. Values change only through the setters or deserialization.
 */
package nc.vo.wa.component.crm;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("listitem")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("listitem")
@XStreamAlias("listitem")
public class ListItem extends ValueObject implements IMapToVO {

	private String title;
	private String subtitle;
	private String superscript;
	private String subscript;
	private String image;
	private String data;
	// Starts as an empty ExtendItemList and is reached through getExtend and setExtend. setExtend
	// can replace it with null.
	private ExtendItemList extenditems = new ExtendItemList();

	// Each getter returns "" until its setter is called. The setters still accept null, which
	// undoes this default.
	public ListItem() {
		title = "";
		subtitle = "";
		superscript = "";
		subscript = "";
		image = "";
		data = "";
	}

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getData() {
		return data;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public ExtendItemList getExtend() {
		return extenditems;
	}

	public String getImage() {
		return image;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getSubscript() {
		return subscript;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getSuperscript() {
		return superscript;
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
		return false;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setSubscript(String subscript) {
		this.subscript = subscript;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setSuperscript(String superscript) {
		this.superscript = superscript;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@JsonIgnore
	public void validate() {
	}
}
