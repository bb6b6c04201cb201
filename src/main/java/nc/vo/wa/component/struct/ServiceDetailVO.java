package nc.vo.wa.component.struct;

import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("servicedetail")
@XStreamAlias("servicedetail")
public class ServiceDetailVO extends ValueObject {

	public ServiceDetailVO() {
		super();
	}

	// Serialized as "actionservicevos", while the accessors use the name componentvos.
	@JsonProperty("actionservicevos")
	@XStreamImplicit(itemFieldName = "actionservicevos")
	private List<ComponentVO> actionvos;

	@JsonProperty("method")
	@XStreamAlias("method")
	private MethodParamsVO m_methodparamstags;

	@JsonProperty("reqparams")
	@XStreamAlias("reqparams")
	private ReqParamsVO m_paramstags;

	@JsonProperty("producttypeid")
	@XStreamAlias("producttypeid")
	private String m_producttypeid;

	@JsonProperty("resresult")
	@XStreamAlias("resresult")
	private ResResultVO m_resresulttags;

	@JsonProperty("serviceclassname")
	@XStreamAlias("serviceclassname")
	private String m_serviceclassname;

	@JsonProperty("servicecode")
	@XStreamAlias("servicecode")
	private String m_servicecode;

	/**
	 * @return the componentvos
	 */
	public List<ComponentVO> getComponentvos() {
		return actionvos;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	/**
	 * @return the methodparams
	 */
	public MethodParamsVO getMethodparamstags() {
		return m_methodparamstags;
	}

	/**
	 * @return the paramstags
	 */
	public ReqParamsVO getParamstags() {
		return m_paramstags;
	}

	/**
	 * @return the producttypeid
	 */
	public String getProducttypeid() {
		return m_producttypeid;
	}

	/**
	 * @return the resresult
	 */
	public ResResultVO getResresulttags() {
		return m_resresulttags;
	}



	/**
	 * @return the serviceclassname
	 */
	public String getServiceclassname() {
		return m_serviceclassname;
	}
	/**
	 * @return the servicecode
	 */
	public String getServicecode() {
		return m_servicecode;
	}

	/**
	 * @param componentvos
	 *            the componentvos to set
	 */
	public void setComponentvos(List<ComponentVO> componentvos) {
		this.actionvos = componentvos;
	}

	/**
	 * @param methodparamstags
	 *            the methodparams to set
	 */
	public void setMethodparamstags(MethodParamsVO methodparamstags) {
		this.m_methodparamstags = methodparamstags;
	}

	/**
	 * @param paramstags
	 *            the paramstags to set
	 */
	public void setParamstags(ReqParamsVO paramstags) {
		this.m_paramstags = paramstags;
	}

	/**
	 * @param producttypeid
	 *            the producttypeid to set
	 */
	public void setProducttypeid(String producttypeid) {
		this.m_producttypeid = producttypeid;
	}

	/**
	 * @param resresulttags
	 *            the resresult to set
	 */
	public void setResresulttags(ResResultVO resresulttags) {
		this.m_resresulttags = resresulttags;
	}

	/**
	 * @param serviceclassname
	 *            the serviceclassname to set
	 */
	public void setServiceclassname(String serviceclassname) {
		this.m_serviceclassname = serviceclassname;
	}

	/**
	 * @param servicecode
	 *            the servicecode to set
	 */
	public void setServicecode(String servicecode) {
		this.m_servicecode = servicecode;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
