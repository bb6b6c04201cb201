/*
 * Describes one reference entry: a mnemonic code, an id, a name, a cinvstd string and an
 * ExtendItemList of extra key/value items. It is written as a referinfo element inside a
 * ReferGroupVO group. Unlike Form, it creates its ExtendItemList up front, so getExtend returns a
 * usable object until setExtend replaces it. The IMapToVO members are stubs, so nothing is filled
 * from a map.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("referinfo")
@JsonRootName("referinfo")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("referinfo")
public class ReferInfo extends ValueObject implements IMapToVO{
	
	public String GetRefermnemcode() {
		return refermnemcode;
	}
	public void SetRefermnemcode(String refermnemcode) {
		this.refermnemcode = refermnemcode;
	}
	public String getReferid() {
		return referid;
	}
	public String getRefername() {
		return refername;
	}
	public String getCinvstd() {
		return cinvstd;
	}
	public void setReferid(String referid) {
		this.referid = referid;
	}
	public void setRefername(String refername) {
		this.refername = refername;
	}
	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}
	
	public ExtendItemList getExtend() {
		return extenditems;
	}
	// Accepts null, after which getExtend returns null and calls chained on it would throw.
	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}
	private String refermnemcode;
	private String referid;
	private String refername;
	private String cinvstd;
	// The list object exists from construction, but its items list stays null until set, so
	// getExtend().getValue(k) returns an empty string instead of throwing.
	private ExtendItemList extenditems = new ExtendItemList();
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

	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
