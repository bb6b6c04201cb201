/*
 * Holds one named group of tasks and writes it to JSON through Jackson-style annotations and to
 * XML through XStream, where the group appears as a "group" element. Groups are filled in one of
 * two ways: TaskListVO sets the name and a ready-made task list, or setAttributes adds one task at
 * a time.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName(value="group")
@XStreamAlias("group")
@JsonClassAlias(value = "group")
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class TaskGroupVO extends ValueObject implements IMapToVO {

	// Each TaskVO is written as a repeated taskstruct item, with no wrapping element in XML. The
	// list stays null until setTask or setAttributes supplies one.
	@JsonProperty("taskstruct")
	@XStreamImplicit(itemFieldName = "taskstruct")
	private List<TaskVO> task;

	// Written as the name attribute of the group element in XML and as the name property in JSON.
	@JsonProperty("name")
	@XStreamAsAttribute
	@XStreamAlias("name")
	private String groupname;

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

	public String getGroupname() {
		return groupname;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public List<TaskVO> getTask() {
		return task;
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

	// Builds a single TaskVO from the map and appends it to the task list, creating the list if it
	// is not set yet. A null map is ignored.
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		if (map != null) {
			TaskVO taskVO = new TaskVO();
			taskVO.setAttributes(map);
			if (task == null) task = new ArrayList<TaskVO>();
			task.add(taskVO);
		}
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setTask(List<TaskVO> task) {
		this.task = task;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
