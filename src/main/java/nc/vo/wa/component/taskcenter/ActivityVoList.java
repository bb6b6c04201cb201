/*
 * Wraps a list of ActivityVo entries under an "activitylist" element and only stores the caller's
 * list reference.
 */
package nc.vo.wa.component.taskcenter;

import java.io.Serializable;
import java.util.List;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@XStreamAlias("activitylist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("activitylist")
@JsonClassAlias("activitylist")
@JacksonClassSingleElement
public class ActivityVoList implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// With no wrapper element, each entry appears as an "activity" child of activitylist. The
	// accessors are named getActivityList and setActivityList, although both the field and the
	// wire name are "activity".
	@JsonProperty("activity")
	@XStreamImplicit(itemFieldName="activity")
	private List<ActivityVo> activity;

	public List<ActivityVo> getActivityList() {
		return activity;
	}

	public void setActivityList(List<ActivityVo> activity) {
		this.activity = activity;
	}
}
