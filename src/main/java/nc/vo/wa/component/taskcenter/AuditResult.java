/*
 * Carries the outcome of one audit call: a success value, a message and a task id, all as strings.
 * It is filled only through setters or by deserialization, because setAttributes ignores its map.
 * isNull always answers false and getNewVO returns no instance, so callers cannot create or
 * populate an AuditResult through IMapToVO.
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

@JsonClassAlias("auditresult")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("auditresult")
@XStreamAlias("auditresult")
public class AuditResult extends ValueObject implements IMapToVO {
	// Stored as text, not as a boolean, so callers must compare the string value rather than test
	// a flag.
	private String success;

	private String message;

	private String taskid;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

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

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {		
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

}
