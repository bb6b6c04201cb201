/*
 * Builds a list of EnterpriseVO entries from a map and records whether that build happened.
 * setAttributes reads the map's value entry as a list of maps and turns each one into an
 * EnterpriseVO through that class's own setAttributes. Only then does it clear the isnull flag, so
 * isNull stays true until a map with a non-null value list arrives. getNewVO hands out a fresh,
 * unfilled instance.
 */
package nc.vo.wa.component.contacts;

import java.util.ArrayList;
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

@JsonClassAlias("enterprisegrpup")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("enterprisegrpup")
@XStreamAlias("enterprisegrpup")
@JacksonClassSingleElement
public class EnterpriseGroupVO extends ValueObject implements IMapToVO {
	@JsonProperty(value = "enterprise")
	@XStreamImplicit(itemFieldName = "enterprise")
	private List<EnterpriseVO> enterprisegrouplist;

	// Starts true and is changed only by setAttributes; XStreamOmitField keeps it out of XML.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public List<EnterpriseVO> getEnterprisegrouplist() {
		return enterprisegrouplist;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		// The new instance has isnull still true until it is filled.
		return new EnterpriseGroupVO();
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
		if (map != null) {
			List list = (List) map.get("value");
			if (list != null) {
				// Replaces any earlier list rather than appending to it. An empty value list gives
				// an empty list and still counts as filled. For example, a value holding two maps
				// yields two EnterpriseVO entries in the same order.
				enterprisegrouplist = new ArrayList<EnterpriseVO>();
				// Each element must be a Map or this cast fails with ClassCastException. A null
				// element yields an EnterpriseVO whose fields are all null, because EnterpriseVO
				// skips a null map.
				for (Map map1 : (List<Map>) list) {
					EnterpriseVO vo = new EnterpriseVO();
					vo.setAttributes(map1);
					enterprisegrouplist.add(vo);
				}
			} else {
				// A missing value entry returns early, leaving the old list and isnull unchanged.
				return;
			}
			// Reached only after the list has been rebuilt.
			isnull = false;
		}
	}

	public void setEnterprisegrouplist(List<EnterpriseVO> enterprisegrouplist) {
		this.enterprisegrouplist = enterprisegrouplist;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
