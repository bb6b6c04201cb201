/*
 * Describes one knowledge entry as plain strings for its identity, name, date, proposer and theme,
 * bound to the name knowledgeinfo. It is the item type held by KnowledgeInfoListVO. All values
 * stay as text, so no date parsing or format check happens here. The IMapToVO methods return null
 * or false, and setAttributes and validate do nothing.
 */
package nc.vo.wa.component.knowledge;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("knowledgeinfo")
@JsonRootName("knowledgeinfo")
@XStreamAlias("knowledgeinfo")
@JsonIgnoreProperties(value = {"primaryKey", "dirty"})
public class KnowledgeInfoVO extends ValueObject implements IMapToVO {
	// Kept as raw text; nothing in this class parses or checks its format, so any string,
	// including null, is accepted.
	private String knowledgedate;
	// Identifier as text; uniqueness within a list is not enforced here.
	private String knowledgeid;
	private String knowledgename;
	private String knowledgeproposer;
	private String knowledgetheme;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getKnowledgedate() {
		return knowledgedate;
	}

	public String getKnowledgeid() {
		return knowledgeid;
	}

	public String getKnowledgename() {
		return knowledgename;
	}

	public String getKnowledgeproposer() {
		return knowledgeproposer;
	}

	public String getKnowledgetheme() {
		return knowledgetheme;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		// Returns null; knowledgeid is not used as the VO key.
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		// Reports that no key is needed, in line with getVOKey returning null.
		return false;
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Leaves every field untouched; values arrive only through the setters or the XML and JSON
	// binding.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}
	
	public void setKnowledgedate(String knowledgedate) {
		this.knowledgedate = knowledgedate;
	}

	public void setKnowledgeid(String knowledgeid) {
		this.knowledgeid = knowledgeid;
	}

	public void setKnowledgename(String knowledgename) {
		this.knowledgename = knowledgename;
	}

	public void setKnowledgeproposer(String knowledgeproposer) {
		this.knowledgeproposer = knowledgeproposer;
	}

	public void setKnowledgetheme(String knowledgetheme) {
		this.knowledgetheme = knowledgetheme;
	}
	
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
