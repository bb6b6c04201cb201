/*
 * Describes one attachment as seven strings under the attachstruct root: download flag, file id,
 * name, position, size, type and small picture data. Size and flag stay as text, so any numeric or
 * boolean meaning is left to the reader, and validate accepts any values, including null. isNull
 * returns false, and the remaining IMapToVO hooks return null or do nothing.
 */
package nc.vo.wa.component.routine;

import java.util.Map;

import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("attachstruct")
@XStreamAlias("attachstruct")
@JsonRootName(value="attachstruct")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
public class AttachStruct extends nc.vo.pub.ValueObject implements IMapToVO {

	private String downflag;

	private String fileid;

	private String filename;
	private String filepos;
	private String filesize;
	private String filetype;
	// Stored as an opaque string, with no decoding or length check in this class.
	private String smallpicdata;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getDownflag() {
		return downflag;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getFileid() {
		return fileid;
	}

	public String getFilename() {
		return filename;
	}

	public String getFilepos() {
		return filepos;
	}

	public String getFilesize() {
		return filesize;
	}

	public String getFiletype() {
		return filetype;
	}

	// Returns null, so no fresh AttachStruct is produced through this hook.
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getSmallpicdata() {
		return smallpicdata;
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
	public void setAttributes(Map map) {

	}

	public void setDownflag(String downflag) {
		this.downflag = downflag;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setFilepos(String filepos) {
		this.filepos = filepos;
	}

	// The size is not parsed, so a non-numeric or empty value is stored unchanged.
	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public void setSmallpicdata(String smallpicdata) {
		this.smallpicdata = smallpicdata;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
