/*
 * Holds an account set's id and name as a plain bean under the "groupdata" root and alias for
 * Jackson and XStream. The primaryKey and dirty properties of ValueObject are left out of JSON,
 * and the accessors only store and return.
 */
package nc.vo.wa.component.login;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * An account set (group) that a user may log in to.
 */
@JsonClassAlias("groupdata")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("groupdata")
@XStreamAlias("groupdata")
public class GroupData extends ValueObject {

	private String groupid;

	private String groupname;

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
}
