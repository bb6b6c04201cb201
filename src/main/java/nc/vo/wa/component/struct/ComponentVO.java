/*
 * Describes one result component by a name, a single-return flag and a class, and turns that class
 * into a live IMapToVO. setVoclassInstance must be called before getNewVo; otherwise getNewVo
 * dereferences a null voObject and throws NullPointerException.
 */
package nc.vo.wa.component.struct;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * 描述：组件对象 vo
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("componentvo")
@JsonRootName("componentvo")
public class ComponentVO extends ValueObject {

	/**
	 * 名称
	 */
	@XStreamAlias("name")
	private String name;
	/**
	 * 是否单一返回
	 */
	@XStreamAlias("isreturn")
	@JsonProperty("isreturn")
	private boolean returnobject = false;
	/**
	 * 处理 Class
	 */
	@XStreamAlias("classname")
	@JsonProperty("classname")
	private Class voclass;
	/**
	 * 处理 Object
	 */
	@XStreamOmitField
	@JsonIgnore
	private IMapToVO voObject;

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getName() {
		return name;
	}

	// Delegates to the instance made by setVoclassInstance, so the result is whatever that class's
	// getNewVO returns. The VO classes shown here return null.
	public IMapToVO getNewVo() {

		return voObject.getNewVO();
	}

	public Class getVoclass() {
		return voclass;
	}

	public boolean isReturnobject() {
		return returnobject;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReturnobject(boolean returnobject) {
		this.returnobject = returnobject;
	}

	// Needs voclass to be set, else it throws NullPointerException. The class must have an
	// accessible no-argument constructor and must implement IMapToVO, or the cast throws
	// ClassCastException. voObject is neither serialized nor read back, so this call is needed
	// again after each deserialization.
	public void setVoclassInstance() throws IllegalAccessException, InstantiationException {
		this.voObject = (IMapToVO) voclass.newInstance();
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
