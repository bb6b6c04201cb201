/*
 * Wraps a list of Summary entries under the root name summarylist. XStream writes each entry as a
 * repeated summary element directly inside the root, with no wrapping list element, and Jackson
 * names the list property summary. The remaining IMapToVO methods return null or false or do
 * nothing.
 */
package nc.vo.wa.component.crm;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias(value="summarylist")
@JsonRootName(value="summarylist")
@JacksonClassSingleElement
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@XStreamAlias("summarylist")
public class SummaryList extends ValueObject implements IMapToVO {
	// Has no initialiser, so the list stays null until setItems or a deserialiser supplies one,
	// and callers of getItems must handle null.
	@JsonProperty("summary")
	@XStreamImplicit(itemFieldName="summary")
	protected List<Summary> items;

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

	// Returns the stored list itself, so changes made through it show up in this object.
	public List<Summary> getItems() {
		return items;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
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
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {

	}

	public void setItems(List<Summary> items) {
		this.items = items;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}

}
