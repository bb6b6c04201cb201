/*
 * Represents one line of an approval history as seven string fields, filled through setters or
 * from a map by setAttributes. setAttributes copies six keys and never touches code, which only
 * setCode assigns. The other IMapToVO methods give fixed answers: no key is needed, the line is
 * never null, and there is no map and no new instance.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("approvehistoryline")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("approvehistoryline")
@JsonClassAlias("approvehistoryline")
public class ApproveHistoryVO extends ValueObject implements IMapToVO{
	private String psnid;
	private String approvedid;
	public String getPsnid() {
		return psnid;
	}

	public void setPsnid(String psnid) {
		this.psnid = psnid;
	}

	public String getApprovedid() {
		return approvedid;
	}

	public void setApprovedid(String approvedid) {
		this.approvedid = approvedid;
	}
	private String handername;
	public String getHandername() {
		return handername;
	}

	public void setHandername(String handername) {
		this.handername = handername;
	}

	public String getHanderdate() {
		return handerdate;
	}

	public void setHanderdate(String handerdate) {
		this.handerdate = handerdate;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	private String handerdate;
	private String note;
	private String action;
	private String code;

	@Override
	@JsonIgnore
	public void validate() {
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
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

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// A null map leaves every field unchanged. Otherwise each listed key overwrites its field,
		// so a missing key sets that field to null. Every value is cast to String, so a non-string
		// value throws ClassCastException.
		if (map != null) {
			setPsnid((String)map.get("psnid"));
			setApprovedid((String)map.get("approvedid"));
			// The map keys read here are handlername and handledate, spelled differently from the
			// handername and handerdate fields they fill. A map that uses the field spelling
			// instead sets both fields to null.
			setHandername((String)map.get("handlername"));
			setHanderdate((String)map.get("handledate"));
			setNote((String)map.get("note"));
			setAction((String) map.get("action"));
		}
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
