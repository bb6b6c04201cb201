/*
 * Turns a raw map holding a list of task maps into a list of TaskGroupVO, each holding TaskVO
 * objects, and writes the result as taskstructlist with repeated group entries. setAttributes
 * hands the grouping to DateUtil.getGroups, keyed on "date". It then builds one TaskGroupVO for
 * each returned entry, using the entry key as the group name. The isnull flag reports whether a
 * group list ended up set.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.util.DateUtil;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonRootName(value="taskstructlist")
@XStreamAlias("taskstructlist")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonClassAlias(value = "taskstructlist")
@JacksonClassSingleElement
public class TaskListVO extends ValueObject implements IMapToVO {

	@XStreamImplicit(itemFieldName = "group")
	@JsonProperty("group")
	private List<TaskGroupVO> group;

	// Starts true and is changed only by setAttributes; setGroup leaves it untouched. It is kept
	// out of both JSON and XML output.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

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

	public List<TaskGroupVO> getGroup() {
		return group;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		// Returns a fresh, empty instance whose isnull is true.
		return new TaskListVO();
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

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		if (map != null) {
			//先按照日期分好组，然后存到group中。
			Map<String, List<Map<String, String>>> group = DateUtil.getGroups((List<Map<String, String>>) map.get("taskstructlist"), "date");
			if (group != null ) {
				this.group = new ArrayList<TaskGroupVO>();
				Set<Entry<String, List<Map<String, String>>>> entrySet = group.entrySet();
				Iterator<Entry<String, List<Map<String, String>>>> iterator = entrySet.iterator();
				while(iterator.hasNext()) {
					// Example: if getGroups returns {"A": [m1, m2], "B": []}, this yields group A
					// with two TaskVOs and group B whose task list stays null, because empty lists
					// are skipped. Groups follow the returned map's iteration order.
					TaskGroupVO taskGroupVO = new TaskGroupVO();
					Entry<String, List<Map<String, String>>> next = iterator.next();
					taskGroupVO.setGroupname(next.getKey());
					List<Map<String, String>> taskList = next.getValue();
					if (taskList != null && taskList.size() != 0) {
						List<TaskVO> task = new ArrayList<TaskVO>();
						Iterator<Map<String, String>> iterator2 = taskList.iterator();
						while(iterator2.hasNext()) {
							TaskVO taskVO = new TaskVO();
							taskVO.setAttributes(iterator2.next());
							task.add(taskVO);
						}
						taskGroupVO.setTask(task);
					}
					this.group.add(taskGroupVO);
				}
			}
			// Also true when getGroups returned null but a list was set earlier through setGroup,
			// since this.group is then left as it was.
			if (this.group != null) this.isnull = false;
		}

	}

	public void setGroup(List<TaskGroupVO> group) {
		this.group = group;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
