/*
 * Carries a list of ParamTagVO key/value entries, written to JSON or XML under the root name
 * assinfo. The list starts null and stays null until it is set.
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
@JsonRootName(value = "assinfo")
@XStreamAlias(value = "assinfo")
public class AssInfoVO extends ValueObject{

	// The item name is Params with a capital P. XStreamImplicit writes each entry as its own
	// Params element with no wrapping element.
	@JsonProperty(value = "Params")
	@XStreamImplicit(itemFieldName = "Params")
	private List<ParamTagVO> paramlist = null;

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public List<ParamTagVO> getParamlist() {
		return paramlist;
	}

	public void setParamlist(List<ParamTagVO> paramlist) {
		this.paramlist = paramlist;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
}
