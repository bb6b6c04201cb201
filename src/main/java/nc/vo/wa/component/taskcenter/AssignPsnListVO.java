/*
 * Holds a list of assignable people, each a UserVO, under a "psnstructlist" element. setAttributes
 * turns the map's psnstructlist entry into UserVO objects and clears isnull. isNull reports that
 * flag, and getNewVO returns a fresh instance that is still empty.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
import java.util.Iterator;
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

@JacksonClassSingleElement
@JsonClassAlias("psnstructlist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("psnstructlist")
@XStreamAlias("psnstructlist")
public class AssignPsnListVO extends ValueObject implements IMapToVO {
	public List<UserVO> getUser() {
		return user;
	}

	public void setUser(List<UserVO> user) {
		this.user = user;
	}

	// Each UserVO is written as a "psnstruct" child, with no wrapper element.
	@JsonProperty("psnstruct")
	@XStreamImplicit(itemFieldName = "psnstruct")
	private List<UserVO> user;
	// Starts true and is cleared only by setAttributes. XStreamOmitField keeps it out of XML.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@Override
	@JsonIgnore
	public void validate() {
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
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
		return isnull;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if (map != null) {
			// Every element of this list must be a Map, or the cast throws ClassCastException.
			// Each element is passed to UserVO.setAttributes to fill a new UserVO.
			List psnList = (List) map.get("psnstructlist");
			if (psnList != null) {
				user = new ArrayList();
				for (@SuppressWarnings("rawtypes")
				Iterator iterator = psnList.iterator(); iterator
						.hasNext();) {
					Map map1 = (Map) iterator.next();
					UserVO vo = new UserVO();
					vo.setAttributes(map1);
					user.add(vo);
				}
			}
			// This tests the field, not the map entry. If setUser stored a list earlier and the
			// map has no psnstructlist, isnull still becomes false. An empty psnstructlist also
			// counts as present.
			if (user != null) {
				isnull = false;
			}
		}
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new AssignPsnListVO();
	}

}
