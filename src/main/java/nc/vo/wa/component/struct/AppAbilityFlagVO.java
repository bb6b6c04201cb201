/*
 * Carries a single string flag, appabilityflag, written to JSON and XML under the root name
 * appabilityflagdata. The IMapToVO methods are stubs: getAttributesMap, getNewVO and getVOKey
 * return null, isNeedKey and isNull return false, and setAttributes ignores its map. This VO is
 * therefore filled only through its setter or by deserialization.
 */
package nc.vo.wa.component.struct;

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
@JsonClassAlias(value="appabilityflagdata")
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@JsonRootName(value="appabilityflagdata")
@XStreamAlias(value="appabilityflagdata")
public class AppAbilityFlagVO  extends ValueObject implements IMapToVO{
	// With no JsonProperty or XStreamAlias, its name appabilityflag is used unchanged in both
	// formats.
	private String appabilityflag;

	public String getAppabilityflag() {
		return appabilityflag;
	}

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

	public void setAppabilityflag(String appabilityflag) {
		this.appabilityflag = appabilityflag;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {

	}

	@Override
	@JsonIgnore
	public void validate() {
	}
}
