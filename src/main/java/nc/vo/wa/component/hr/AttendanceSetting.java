/*
 * Holds one person's attendance settings (an id, a name, a last check-in value and a list of
 * Period entries) and converts itself to and from JSON. fromString and toString each build a new
 * ObjectMapper and read or write the whole object. Both turn any failure into a null result
 * instead of an exception. The list is written under "period" in JSON and as repeated period
 * elements directly inside attendancesetting in XML. The IMapToVO methods carry no data and are
 * hidden from JSON with @JsonIgnore, so they take no part in either conversion.
 */
package nc.vo.wa.component.hr;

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
import garvalor.fasterxml.jackson.databind.ObjectMapper;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 日考勤设置 VO类
 */
@JacksonClassSingleElement
@JsonClassAlias("attendancesetting")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("attendancesetting")
@XStreamAlias("attendancesetting")
public class AttendanceSetting extends ValueObject implements IMapToVO {

    private String lastcheckin;

    private String personid;

    private String personname;

    // Starts as an empty list, so getPeriods is non-null on a new object, but setPeriods can still
    // replace it with null.
    @JsonProperty(value = "period")
    @XStreamImplicit(itemFieldName = "period")
    private List<Period> periods = new ArrayList<Period>();

    /**
     * 由JSON字符串解析，失败时返回null
     */
    @JsonIgnore
    public static AttendanceSetting fromString(String json) {
        ObjectMapper mapper = new ObjectMapper();
        AttendanceSetting setting = null;
        try {
            // Malformed text, a property the mapper cannot bind, or any other exception leaves
            // setting null, and the catch returns that null, so callers must check the result.
            setting = mapper.readValue(json, AttendanceSetting.class);
        } catch (Exception e) {
            return setting;
        }
        return setting;
    }

    @Override
    @JsonIgnore
    public Map getAttributesMap() {
        return null;
    }

    @Override
    @JsonIgnore
    public String getEntityName() {
        return null;
    }

    public String getLastcheckin() {
        return this.lastcheckin;
    }

    @Override
    @JsonIgnore
    public IMapToVO getNewVO() {
        return null;
    }

    public List<Period> getPeriods() {
        return this.periods;
    }

    public String getPersonid() {
        return this.personid;
    }

    public String getPersonname() {
        return this.personname;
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
        return false;
    }

    @Override
    @JsonIgnore
    public void setAttributes(Map map) {
    }

    public void setLastcheckin(String lastcheckin) {
        this.lastcheckin = lastcheckin;
    }

    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    /**
     * 序列化为JSON字符串，失败时返回null
     */
    @Override
    @JsonIgnore
    public String toString() {
        ObjectMapper mapper = new ObjectMapper();
        String json = null;
        try {
            // Serialization goes through the getters, so the JSON includes personid, personname,
            // lastcheckin and period, while the @JsonIgnore methods and the listed primaryKey and
            // dirty stay out.
            json = mapper.writeValueAsString(this);
        } catch (Exception e) {
            return json;
        }
        return json;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
