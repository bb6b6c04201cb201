/*
 * Converts the psnstructlist entry of a raw map into a list of UserVO and writes it as
 * psnstructlist with repeated psnstruct items. It mirrors TaskListVO without any grouping:
 * setAttributes builds the list and clears the isnull flag, while setUser only replaces the list.
 */
package nc.vo.wa.component.taskcenter;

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

@JsonRootName(value="psnstructlist")
@XStreamAlias("psnstructlist")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@JsonClassAlias(value = "psnstructlist")
@JacksonClassSingleElement
public class UserListVO extends ValueObject implements IMapToVO {

	@XStreamImplicit(itemFieldName = "psnstruct")
	@JsonProperty("psnstruct")
	private List<UserVO> user;

    // Starts true; only setAttributes sets it false, and it is kept out of JSON and XML.
    @XStreamOmitField
    @JsonIgnore
	private boolean isnull = true;	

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

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		// Returns a fresh instance with no users and isnull true.
		return new UserListVO();
	}

	public List<UserVO> getUser() {
		return user;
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

	@JsonIgnore
	@Override
	public boolean isNull() {
		return this.isnull;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
		 if (map != null) {
            // A value that is not a List fails with ClassCastException. A missing key gives null
            // and leaves user unchanged.
            List<Map<String, String>> list = (List<Map<String, String>>) map.get("psnstructlist");
            if (list != null) {
                // Replaces any earlier list, so repeated calls do not pile up users. An empty
                // source list yields an empty user list and still clears isnull.
                user = new ArrayList<UserVO>();
                for (Map<String, String> o : list) {
                	UserVO userVO = new UserVO();
                	userVO.setAttributes(o);
                    user.add(userVO);
				}
            }
            if (user != null) this.isnull = false;
        }
	}

	public void setUser(List<UserVO> user) {
		this.user = user;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}
}
