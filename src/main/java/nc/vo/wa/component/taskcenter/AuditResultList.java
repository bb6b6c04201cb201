/*
 * Groups several AuditResult records under one "auditresultlist" element. Like AuditResult, it
 * takes no data from maps, and it reports itself non-empty even when its list is null. getNewVO
 * returns no instance.
 */
package nc.vo.wa.component.taskcenter;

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
@JsonClassAlias("auditresultlist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("auditresultlist")
@XStreamAlias("auditresultlist")
public class AuditResultList extends ValueObject implements IMapToVO {
	// Each result is written as an "auditresult" child directly under auditresultlist, with no
	// wrapper element.
	@JsonProperty("auditresult")
	@XStreamImplicit(itemFieldName = "auditresult")
	private List<AuditResult> auditresult;

	// The accessors carry JsonIgnore while the field carries the JSON name "auditresult", so the
	// mapping is declared on the field. Java callers must use these methods, whose names end in
	// auditresultlist.
	@JsonIgnore
	public List<AuditResult> getAuditresultlist() {
		return auditresult;
	}

	@JsonIgnore
	public void setAuditresultlist(List<AuditResult> auditresult) {
		this.auditresult = auditresult;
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
	public boolean isNull() {
		return false;
	}

	
	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	
	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	
	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

}
