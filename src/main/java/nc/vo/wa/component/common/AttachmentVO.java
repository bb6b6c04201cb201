/*
 * Holds one attachment's metadata as string fields, filled through the setters or from a map by
 * setAttributes, which AttachmentListVO calls once per entry. Only five of the eight fields are
 * read from the map; creater, createtime and lock change only through their setters. Sizes and
 * times stay plain strings and are neither parsed nor checked. isNull always reports false.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName(value = "attachment")
@JsonClassAlias("attachment")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("attachment")
public class AttachmentVO extends ValueObject implements IMapToVO {

	// No field carries an alias, so each is serialized under its own field name.
	private String creater;
	private String createtime;
	private String downflag;
	private String fileid;
	private String filename;
	private String filesize;
	private String filetype;
	private String lock;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getCreater() {
		return creater;
	}

	public String getCreatetime() {
		return createtime;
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

	public String getFilesize() {
		return filesize;
	}

	public String getFiletype() {
		return filetype;
	}

	public String getLock() {
		return lock;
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

	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		// A null map leaves every field unchanged.
		if (map != null) {
			// Each value is cast to String, so a non-string value such as a numeric filesize
			// throws ClassCastException. A missing key stores null and overwrites any earlier
			// value.
			this.setFileid((String) map.get("fileid"));
			this.setFilesize((String) map.get("filesize"));
			// Name and type are read from the keys fillename and filletype exactly as spelled, so
			// the map that is passed in must use those keys.
			this.setFilename((String) map.get("fillename"));
			this.setFiletype((String) map.get("filletype"));
			this.setDownflag((String) map.get("downflag"));
		}
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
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

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public void setLock(String lock) {
		this.lock = lock;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
