/*
 * Describes a method call as a name, a list of ParamTagVO parameters and a list of ComponentVO
 * result descriptions, bound to XML and JSON under method. Only the name and the parameter list
 * have accessors here.
 */
package nc.vo.wa.component.struct;

import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 描述：方法对象 vo 与 struct
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("method")
@JsonRootName("method")
public class MethodParamsVO extends ValueObject {

	// Serialized as methodname, although the field is m_methodname.
	@XStreamAlias("methodname")
	@JsonProperty("methodname")
	private String m_methodname;

	public String getMethodname() {
		return m_methodname;
	}

	// Parameters are repeated Params elements, with a capital P, placed directly under method.
	@JsonProperty("Params")
	@XStreamImplicit(itemFieldName = "Params")
	private List<ParamTagVO> paramlist = null;

	 // Each ComponentVO is written as its own resultvo element.
	 @JsonProperty("resultvo")
	 @XStreamImplicit(itemFieldName = "resultvo")
	private List<ComponentVO> compentvolist = null;

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public List<ParamTagVO> getParamlist() {
		return paramlist;
	}

	public void setMethodname(String m_methodname) {
		this.m_methodname = m_methodname;
	}

	public void setParamlist(List<ParamTagVO> paramlist) {
		this.paramlist = paramlist;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
