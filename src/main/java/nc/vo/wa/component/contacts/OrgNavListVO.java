/*
 * Collects OrgNavVO entries built from a map, plus a resultpsncnt string. setAttributes reads the
 * map's value entry as a list of maps, creates an OrgNavVO for each and hands it that map, then
 * clears isnull. Without a non-null value list the object stays marked null. resultpsncnt is never
 * read from the map, so it is set only through its setter or a deserializer. getNewVO returns a
 * fresh, unfilled instance.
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

@JsonClassAlias("orgnavlist")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("orgnavlist")
@XStreamAlias("orgnavlist")
@JacksonClassSingleElement
public class OrgNavListVO extends ValueObject implements IMapToVO {

	@JsonProperty(value = "orgnav")
	@XStreamImplicit(itemFieldName = "orgnav")
	private List<OrgNavVO> orgnavlist;

	// Not touched by setAttributes; only setResultpsncnt or a deserializer fills it.
	private String resultpsncnt;

	// True until setAttributes builds the list; XStreamOmitField leaves it out of XML output.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new OrgNavListVO();
	}

	public List<OrgNavVO> getOrgnavlist() {
		return orgnavlist;
	}

	public String getResultpsncnt() {
		return resultpsncnt;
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
				// Replaces the previous list. An empty value list still yields an empty list and
				// marks the object filled. For example, two maps in value give two OrgNavVO
				// entries in the same order.
				orgnavlist = new ArrayList<OrgNavVO>();
				// Each element must be a Map or this cast throws ClassCastException.
				for (Map map1 : (List<Map>) list) {
					OrgNavVO navvo = new OrgNavVO();
					navvo.setAttributes(map1);
					orgnavlist.add(navvo);
				}
			} else {
				// No value entry: returns without touching orgnavlist or isnull.
				return;
			}
			// Reached only after the list has been rebuilt.
			isnull = false;
		}
	}

	public void setOrgnavlist(List<OrgNavVO> orgnavlist) {
		this.orgnavlist = orgnavlist;
	}

	public void setResultpsncnt(String resultpsncnt) {
		this.resultpsncnt = resultpsncnt;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
