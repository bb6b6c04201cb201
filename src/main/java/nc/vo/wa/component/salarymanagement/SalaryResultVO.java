/*
 * Holds the outcome of an operation as a status string and a description, filled from an attribute
 * map and serialized under salaryresult. Unlike SalaryPswdFlagVO, it counts as filled only when at
 * least one of the two values is non-null after setAttributes, so a map lacking both keys leaves
 * isNull true.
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

@JsonClassAlias(value = "salaryresult")
@JsonRootName(value = "salaryresult")
@XStreamAlias(value = "salaryresult")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
@JacksonClassSingleElement
public class SalaryResultVO extends ValueObject implements IMapToVO {

	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	/**
	 * 执行结果说明信息
	 */
	private String desc;
	
	/**
	 * 执行结果是否成功
	 */
	private String status;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getDesc() {
		return desc;
	}
	@Override
	public String getEntityName() {
		return null;
	}
	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new SalaryResultVO();
	}

	public String getStatus() {
		return status;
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
		if(map != null){
			// The map keys flag and des differ from the field names status and desc; a value that
			// is not a String throws ClassCastException.
			this.setStatus((String) map.get("flag"));
			this.setDesc((String) map.get("des"));
		}
		// This check also runs for a null map, and then reflects values set earlier: setStatus
		// followed by setAttributes(null) makes isNull return false.
		if(desc != null || status != null){
			isnull = false;
		}
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
