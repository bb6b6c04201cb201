/*
 * Carries one task's id, date, title and status code, filled from a string map or through setters,
 * and serialized as taskstruct.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName(value="taskstruct")
@XStreamAlias("taskstruct")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonClassAlias(value = "taskstruct")
public class TaskVO extends ValueObject implements IMapToVO {
	
    @JsonProperty("taskid")
    @XStreamAlias("taskid")
	private String taskid;
	// These fields have no alias annotations, so their serialized names follow the field and
	// getter names.
	private String date;
	// Not read by setAttributes; it is set only through setStatuscode.
	private String statuscode;
	private String title;
	

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getDate() {
		return date;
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

	public String getStatuscode() {
		return statuscode;
	}

	public String getTaskid() {
		return taskid;
	}

	public String getTitle() {
		return title;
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
		// The keys title, date and taskid are copied directly. An absent key sets its field to
		// null, and a non-String value fails with ClassCastException. TaskListVO and TaskGroupVO
		// call this for each task map.
		if (map != null) {
			this.title = (String) map.get("title");
			this.date = (String) map.get("date");
			this.taskid = (String) map.get("taskid");
		}
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
