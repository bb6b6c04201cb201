/*
 * Holds one message summary: id, title, sender id and name, read flag, date, type and priority,
 * all kept as strings. It is serialized as message, with msgid as the external name of messageid.
 * Instances are filled either by the eight-argument constructor or by setAttributes from a map,
 * which MessageGroupVO does for each entry of its messagelist. isNull always reports false, and
 * getNewVO returns null, so this type does not supply fresh instances the way MessageListVO does.
 */
package nc.vo.wa.component.messagecenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("message")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("message")
@XStreamAlias("message")
public class MessageVO extends ValueObject implements IMapToVO {
	public MessageVO() {
		super();
	}

	// Arguments run messageid, title, senderid, sendername, isread, date, type, priority, which
	// differs from the declaration order of the fields below.
	public MessageVO(String messageid, String title, String senderid,
			String sendername, String isread, String date, String type,
			String priority) {
		super();
		this.messageid = messageid;
		this.title = title;
		this.senderid = senderid;
		this.sendername = sendername;
		this.isread = isread;
		this.date = date;
		this.type = type;
		this.priority = priority;
	}

	// The default "1" holds only after the no-argument constructor. The eight-argument constructor
	// and setAttributes both overwrite it, and setAttributes writes null when the map has no
	// priority key.
	@JsonProperty("priority")
	@XStreamAlias("priority")
	private String priority = "1";

	@JsonProperty("msgid")
	@XStreamAlias("msgid")
	private String messageid;

	public String getMessageid() {
		return messageid;
	}

	public void setMessageid(String messageid) {
		this.messageid = messageid;
	}

	@JsonProperty("title")
	@XStreamAlias("title")
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@JsonProperty("senderid")
	@XStreamAlias("senderid")
	private String senderid;

	public String getSenderid() {
		return senderid;
	}

	public void setSenderid(String senderid) {
		this.senderid = senderid;
	}

	@JsonProperty("sendername")
	@XStreamAlias("sendername")
	private String sendername;

	public String getSendername() {
		return sendername;
	}

	public void setSendername(String sendername) {
		this.sendername = sendername;
	}

	@JsonProperty("isread")
	@XStreamAlias("isread")
	private String isread;

	public String getIsread() {
		return isread;
	}

	public void setIsread(String isread) {
		this.isread = isread;
	}

	@JsonProperty("date")
	@XStreamAlias("date")
	private String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@JsonProperty("type")
	@XStreamAlias("type")
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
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
	public Map getAttributesMap() {
		return null;
	}

	// The key msgid fills messageid. Each absent key sets its field to null, each present value
	// must be a String or the cast throws, and a null map leaves everything unchanged.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if (null != map) {
			this.setSenderid((String) map.get("senderid"));
			this.setMessageid((String) map.get("msgid"));
			this.setTitle((String) map.get("title"));
			this.setSendername((String) map.get("sendername"));
			this.setIsread((String) map.get("isread"));
			this.setPriority((String) map.get("priority"));
			this.setDate((String) map.get("date"));
			this.setType((String) map.get("type"));
		}
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

}
