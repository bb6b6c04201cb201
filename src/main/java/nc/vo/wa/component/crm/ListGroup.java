/*
 * Names a group and holds the ListItem entries in it, serialized as "listgroup" and used in
 * CommonList's groups. In XML the group name is written as a "groupname" attribute of the element.
 * The items follow as repeated "listitem" children with no wrapper.
 */
package nc.vo.wa.component.crm;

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

@JsonClassAlias("listgroup")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("listgroup")
@XStreamAlias("listgroup")
public class ListGroup extends ValueObject implements IMapToVO {

	@XStreamAsAttribute
	@XStreamAlias("groupname")
	private String groupname; // 分组名称
	@JsonProperty("listitem")
	@XStreamImplicit(itemFieldName = "listitem")
	private List<ListItem> items;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getGroupname() {
		return groupname;
	}

	// Unlike CommonList's lists, this one starts null and is never created here, so callers must
	// check for null before adding items.
	public List<ListItem> getItems() {
		return items;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setItems(List<ListItem> items) {
		this.items = items;
	}

	@JsonIgnore
	public void validate() {
	}

}
