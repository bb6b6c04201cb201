/*
 * Groups reports under a name as one level of the report catalogue: ReprotListVO holds these
 * groups, and each group holds ReprotVO entries. The IMapToVO methods return null or false or do
 * nothing, so data moves only through getList, getName and their setters.
 */
package nc.vo.wa.component.report;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("group")
@JsonRootName("group")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("group")
public class ReprotGroupVO extends ValueObject implements IMapToVO {

	// Each ReprotVO is written as a sibling report element inside group. The JSON property is also
	// named report, even though the Java field is list.
	@JsonProperty("report")
	@XStreamImplicit(itemFieldName="report")
	private List<ReprotVO> list;
	// Written as an attribute of the group element rather than as a child element. For example, a
	// group named finance becomes a group element carrying name with that value.
	@XStreamAsAttribute
	@JsonProperty("name")
	private String name;

	// No setter exists for it, so isNull reports true.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<ReprotVO> getList() {
		return list;
	}

	public String getName() {
		return name;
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
		return isnull;
	}

	@JsonIgnore
	public void setAttributes(Map attr) {
	}

	public void setList(List<ReprotVO> list) {
		this.list = list;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public void validate() {
	}

}
