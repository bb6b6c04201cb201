/*
 * Fills one organisation entry from a map through IMapToVO: setAttributes copies the two strings
 * in, isNull tells whether either arrived, and getNewVO yields a fresh empty entry for the next
 * map. It offers no attribute map of its own and asks for no key.
 */
package nc.vo.wa.component.contacts;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One organisation of an OrgNavListVO, filled from the map of its "id" and "name".
 */
@JsonClassAlias("orgnav")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("orgnav")
@XStreamAlias("orgnav")
public class OrgNavVO extends ValueObject implements IMapToVO {

	private String id;

	private String name;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new OrgNavVO();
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
		// True only when neither key was set, so an entry with just a name still counts as
		// present.
		return id == null && name == null;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// A null map leaves both fields as they were, and a value under either key that is not a
		// String throws ClassCastException.
		if (map != null) {
			id = (String) map.get("id");
			name = (String) map.get("name");
		}
	}
}
