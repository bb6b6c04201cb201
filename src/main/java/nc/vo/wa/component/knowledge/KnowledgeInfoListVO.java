/*
 * Wraps a list of KnowledgeInfoVO entries under the root name knowledgeinfolist. The list is an
 * implicit XStream collection with item name knowledgeinfo, so each entry appears as a repeated
 * knowledgeinfo element directly under the root, with no element for the list itself. The JSON
 * property is also knowledgeinfo, not the field name. The IMapToVO methods return null or false,
 * and the map setter does nothing.
 */
package nc.vo.wa.component.knowledge;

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

@JacksonClassSingleElement
@JsonClassAlias("knowledgeinfolist")
@JsonRootName("knowledgeinfolist")
@XStreamAlias("knowledgeinfolist")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class KnowledgeInfoListVO extends ValueObject implements IMapToVO {
	// May be null when no entries were set or read; the getter returns this same reference, so
	// changes made through it affect this object.
	@JsonProperty("knowledgeinfo")
	@XStreamImplicit(itemFieldName = "knowledgeinfo")
	private List<KnowledgeInfoVO> knowledgeinfolist;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		// Returns null, not an attribute map.
		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<KnowledgeInfoVO> getKnowledgeinfolist() {
		return knowledgeinfolist;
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
		// Always reports the object as non-empty, even when the list is null or empty.
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	// Stores the caller's list as given, without copying.
	public void setKnowledgeinfolist(List<KnowledgeInfoVO> knowledgeinfolist) {
		this.knowledgeinfolist = knowledgeinfolist;
	}
	
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
