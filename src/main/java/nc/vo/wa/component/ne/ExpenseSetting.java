/*
 * Carries a user id, a user name and extend items for an expensesetting element, as a flat value
 * object for XStream and the JSON annotations. Its IMapToVO and ValueObject hooks are JsonIgnore
 * stubs that return null or false or do nothing.
 */
package nc.vo.wa.component.ne;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 动态扩展的VO
 */
@JacksonClassSingleElement
@JsonClassAlias("expensesetting")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonRootName(value = "expensesetting")
@XStreamAlias("expensesetting")
public class ExpenseSetting extends ValueObject implements IMapToVO {
	private ExtendItemList extenditems;
	private String userid;
	private String username;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	// The accessor pair is named extend while the field is extenditems. Tools that go by getters
	// see a property called extend, whereas XStream, which reads fields, uses extenditems.
	public ExtendItemList getExtend() {
		return extenditems;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	// This always answers false, even when userid, username and extenditems are all null.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
