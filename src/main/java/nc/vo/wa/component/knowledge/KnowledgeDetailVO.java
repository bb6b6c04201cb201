/*
 * Carries one knowledge text string under the name knowledgedetail, bound to XML through the
 * XStream alias and to JSON through the JSON annotations. XStream reads and writes the
 * knowledgeinfo field directly, so the element name follows the field name. The IMapToVO methods
 * return fixed null or false values, and the map setter and validate do nothing.
 */
package nc.vo.wa.component.knowledge;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JacksonClassSingleElement
@JsonClassAlias("knowledgedetail")
@JsonRootName("knowledgedetail")
@XStreamAlias("knowledgedetail")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class KnowledgeDetailVO extends ValueObject implements IMapToVO {
	// Plain text payload, with no annotation, so XStream writes it as a child element named
	// knowledgeinfo; renaming the field changes the XML.
	private String knowledgeinfo;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		// Returns null instead of a map, so a caller reading attributes from this object must not
		// dereference the result.
		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}
	
	public String getKnowledgeinfo() {
		return knowledgeinfo;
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

	// Ignores the given map, so building this object from a map leaves knowledgeinfo unchanged;
	// use setKnowledgeinfo instead.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	public void setKnowledgeinfo(String knowledgeinfo) {
		this.knowledgeinfo = knowledgeinfo;
	}
	
	// Performs no checks, so a null or empty knowledgeinfo passes.
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
