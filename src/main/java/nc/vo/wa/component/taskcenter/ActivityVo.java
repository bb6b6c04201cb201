/*
 * Carries one activity entry as six public string fields. XStream writes each field as an
 * attribute of a single "activity" element, so an entry has no child elements. Fields are read and
 * assigned directly, with no accessors or checks.
 */
package nc.vo.wa.component.taskcenter;

import java.io.Serializable;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * @ClassName: ActivityVo 
 */
@XStreamAlias("activity")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("activity")
@JsonClassAlias("activity")
public class ActivityVo implements Serializable {
	private static final long serialVersionUID = 1L;
	@XStreamAsAttribute
	public String id;
	@XStreamAsAttribute
	public String name;
	@XStreamAsAttribute
	public String time;
	@XStreamAsAttribute
	public String operator;
	@XStreamAsAttribute
	public String isdefault;
	@XStreamAsAttribute
	public String note;
}
