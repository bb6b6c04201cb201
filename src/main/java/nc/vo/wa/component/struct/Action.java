/*
 * Holds one action exchanged with the client, written to JSON or XML under the root name
 * actionservice: an action type, two result-encryption strings, a request-parameter block and a
 * result block. The parameter block can be built step by step with appendParameter, which creates
 * the holder and its list on first use. Until a setter or appendParameter fills them, the getters
 * return null. getEntityName returns null and validate checks nothing.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonIgnoreProperties(value={"primaryKey","dirty"})
@JsonRootName(value="actionservice")
@XStreamAlias(value="actionservice")
public class Action extends ValueObject{

	
	// Adds one key/value pair to the end of the request-parameter list and returns this object so
	// calls can chain. For example, a.appendParameter("k1","v1").appendParameter("k2","v2") gives
	// a list of two entries in that order, and a repeated key is kept as a separate entry.
	@JsonIgnore
	public Action appendParameter(String key,String value){
		if(m_paramstags==null)
			m_paramstags=new ReqParamsVO();
		if(m_paramstags.getParamlist()==null)
			m_paramstags.setParamlist(new ArrayList<ParamTagVO>());
		ParamTagVO paramtag = new ParamTagVO(key, value);
		m_paramstags.getParamlist().add(paramtag);
		return this;
	};
	@JsonProperty(value="actiontype")
	@XStreamAlias(value="actiontype")
	private String actiontype;
	
	@JsonProperty(value="isresultencrypt")
	@XStreamAlias(value="isresultencrypt")
	private String isresultencrypt;
	
	@JsonProperty(value="resultencrypttype")
	@XStreamAlias(value="resultencrypttype")
	private String resultencrypttype;
	
	@JsonProperty(value="reqparams")
	@XStreamAlias(value="reqparams")
	private ReqParamsVO m_paramstags;
	
	@JsonProperty(value="resresult")
	@XStreamAlias(value="resresult")
	private ResResultVO resresulttags;

	
	
	public String getActiontype() {
		return actiontype;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	

	public ReqParamsVO getParamstags() {
		return m_paramstags;
	}

	public ResResultVO getResresulttags() {
		return resresulttags;
	}

	public String getResultencrypttype() {
		return resultencrypttype;
	}

	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}




	public void setParamstags(ReqParamsVO m_paramstags) {
		this.m_paramstags = m_paramstags;
	}

	public void setResresulttags(ResResultVO resresulttags) {
		this.resresulttags = resresulttags;
	}

	public void setResultencrypttype(String resultencrypttype) {
		this.resultencrypttype = resultencrypttype;
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}
    
	
}
