/*
 * Forms the top of the report catalogue: a reportlist element holding ReprotGroupVO groups, each
 * of which lists ReprotVO entries. It only stores and returns the list. The IMapToVO methods
 * return null or false or do nothing.
 */
package nc.vo.wa.component.report;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("reportlist")
@JsonRootName("reportlist")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JacksonClassSingleElement
@XStreamAlias("reportlist")
public class ReprotListVO extends ValueObject implements IMapToVO {

	// Groups appear as sibling group elements directly under reportlist, so two groups give two
	// group elements and no wrapper. getList hands back the stored reference itself.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<ReprotGroupVO> list;

	// No setter here, so nothing in this class changes it from true.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<ReprotGroupVO> getList() {
		return list;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	@JsonIgnore
	public void setAttributes(Map attr) {
	}

	public void setList(List<ReprotGroupVO> list) {
		this.list = list;
	}

	@JsonIgnore
	public void validate() {
	}

}
