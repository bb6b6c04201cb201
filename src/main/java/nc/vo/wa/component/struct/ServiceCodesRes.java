/*
 * Wraps the list of ServiceCodeRes entries that ResResultVO carries. In XML each entry is written
 * as its own repeated "servicecoderes" element, with no wrapper element around them.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("servicecodesres")
@XStreamAlias("servicecodesres")
public class ServiceCodesRes extends ValueObject {
	
	public ServiceCodesRes() {
		super();
	}
	// Starts as an empty list, not null, so on a fresh instance get(0) throws
	// IndexOutOfBoundsException, which getResultObject catches.
	@JsonProperty("servicecoderes")
	@XStreamImplicit(itemFieldName = "servicecoderes")
	List<ServiceCodeRes> scres = new ArrayList<ServiceCodeRes>();

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	// The accessors are JsonIgnore'd, leaving the field's JsonProperty as the only JSON name for
	// the list.
	@JsonIgnore
	public List<ServiceCodeRes> getScres() {
		return scres;
	}

	@JsonIgnore
	public void setScres(List<ServiceCodeRes> scres) {
		// Accepts null, after which getScres returns null instead of the initial empty list.
		this.scres = scres;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
}
