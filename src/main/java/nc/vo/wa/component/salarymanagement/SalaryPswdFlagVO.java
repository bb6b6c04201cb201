/*
 * Carries a single flag string read from the attribute map entry param, serialized under
 * salarypswdflag. A fresh instance, such as the one getNewVO returns, reports isNull true until
 * setAttributes receives a non-null map, so callers can tell an unfilled object from one built
 * from data.
 */
package nc.vo.wa.component.salarymanagement;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias(value = "salarypswdflag")
@JsonRootName(value = "salarypswdflag")
@XStreamAlias(value = "salarypswdflag")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
@JacksonClassSingleElement
public class SalaryPswdFlagVO extends ValueObject implements IMapToVO {

	// Excluded from both XML and JSON output, so only flag is serialized.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
	private String flag;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public String getFlag() {
		return flag;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new SalaryPswdFlagVO();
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
		return isnull;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// Any non-null map marks the object filled, even when param is absent and flag ends up
		// null.
		if(map != null){
			this.setFlag((String) map.get("param"));
			isnull = false;
		}
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
