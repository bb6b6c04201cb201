/*
 * Serves as the top-level messages container: it splits a flat list of message maps into
 * MessageGroupVO groups. setAttributes passes the list and the field name "date" to
 * DateUtil.getGroups. Each key of the returned map becomes a group name, and its value becomes
 * that group's message list. Data flows from here into MessageGroupVO.setAttributes and from there
 * into MessageVO.setAttributes.
 */
package nc.vo.wa.component.messagecenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

@JacksonClassSingleElement
@JsonClassAlias("messages")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("messages")
@XStreamAlias("messages")
public class MessageListVO extends ValueObject implements IMapToVO {

	// messages下面的group
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<MessageGroupVO> group;
	//标记bean是否为空
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
	@Override
	@JsonIgnore
	public void validate() {

	}

	public List<MessageGroupVO> getGroup() {
		return group;
	}

	public void setGroup(List<MessageGroupVO> group) {
		this.group = group;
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

	@SuppressWarnings("unchecked")
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// The list is taken from messageList when that key is non-null, otherwise from value, and
		// its elements are cast as string maps.
		if(null!=map){
			//优先取messageList,没有则取value
			List<HashMap<String, String>> value = (List<HashMap<String, String>>) (map.get("messageList")==null?map.get("value"):map.get("messageList"));
			//获取分组和分组内容的键值对关系
			Map groups = DateUtil.getGroups(value, "date");
			// When getGroups returns null, group keeps any earlier value instead of being cleared.
			if(null!=groups){
				List<MessageGroupVO> list = new ArrayList<MessageGroupVO>();
				// Group order follows the iteration order of the map that getGroups returns.
				for (Iterator iterator = groups.keySet().iterator(); iterator.hasNext();) {
					MessageGroupVO messageGroupVO = new MessageGroupVO();
					//构造MessageGroupVO中可以使用的map结构
					Map<String,Object> groupAttributes=new HashMap<String,Object>();
					// Keys must be Strings; the map built below uses the name and messagelist keys
					// that MessageGroupVO.setAttributes reads.
					String key = (String) iterator.next();
					groupAttributes.put("name", key);
					groupAttributes.put("messagelist", groups.get(key));
					messageGroupVO.setAttributes(groupAttributes);
					list.add(messageGroupVO);
				}
				setGroup(list);
			}
			// isnull is cleared whenever group is non-null, including a group left from an earlier
			// call or setGroup.
			if(group!=null){
				isnull = false;
			}
		}
		
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new MessageListVO();
	}

}
