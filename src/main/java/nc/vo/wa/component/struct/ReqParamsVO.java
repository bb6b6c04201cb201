/*
 * Carries a request: a service code and the list of ParamTagVO parameters sent to it. Under
 * XStream, repeated "params" elements and repeated "Params" elements fill two separate fields.
 * getParamlist merges the two by preferring the lowercase list, so callers see one list whichever
 * spelling arrived.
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

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("reqparams")
@XStreamAlias("reqparams")
public class ReqParamsVO extends ValueObject {

	@XStreamAlias("servicecode")
	private String servicecode;

	@JsonProperty("Params")
	@XStreamImplicit(itemFieldName = "params")
	private List<ParamTagVO> paramlist = null;

	// Filled only from "Params" XML items; it has no setter, is skipped in JSON and is read only
	// through getParamlist.
	@JsonIgnore
	@XStreamImplicit(itemFieldName = "Params")
	private List<ParamTagVO> paramlist2 = null;

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<ParamTagVO> getParamlist() {
		// A non-null paramlist wins even when it is empty and paramlist2 holds items; when both
		// are null the result is null.
		return this.paramlist != null ? this.paramlist : paramlist2;
	}

	public String getServicecode() {
		return servicecode;
	}

	// Sets only the primary list, which from then on hides any list read into paramlist2.
	public void setParamlist(List<ParamTagVO> paramlist) {
		this.paramlist = paramlist;
	}

	public void setServicecode(String servicecode) {
		this.servicecode = servicecode;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
}
