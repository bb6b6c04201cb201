/*
 * Groups a named list of MessageVO entries. XStream writes the name as an attribute and each
 * message as a repeated message element with no wrapping list element. setAttributes expects a map
 * with name and messagelist keys, as MessageListVO builds, and turns each list entry into a
 * MessageVO through that class's own setAttributes.
 */
package nc.vo.wa.component.messagecenter;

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

@JsonClassAlias("group")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("group")
@XStreamAlias("group")
public class MessageGroupVO extends ValueObject implements IMapToVO {

	public MessageGroupVO() {
		super();
	}

	public MessageGroupVO(String name, List<MessageVO> message) {
		super();
		this.name = name;
		this.message = message;
	}

	// group的name属性
	@XStreamAlias("name")
	@XStreamAsAttribute
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// xml中message list
	@JsonProperty("message")
	@XStreamImplicit(itemFieldName = "message")
	private List<MessageVO> message;

	public List<MessageVO> getMessage() {
		return message;
	}

	public void setMessage(List<MessageVO> message) {
		this.message = message;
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

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if(null!=map){
			this.setName((String) map.get("name"));
			// Each element must be a Map. A missing messagelist leaves message null rather than
			// empty, while an empty list gives an empty message list.
			List<Map> tempMessageList=(List<Map>) map.get("messagelist");
			List<MessageVO> messageList=null;
			if(null!=tempMessageList){
				messageList=new ArrayList<MessageVO>();
				for(int i=0;i<tempMessageList.size();i++){
					MessageVO messageVO = new MessageVO();
					messageVO.setAttributes(tempMessageList.get(i));
					messageList.add(messageVO);
				}
			}
			setMessage(messageList);
		}
	}

	// Reports false whatever the fields hold, unlike MessageListVO, which tracks an isnull flag.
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
