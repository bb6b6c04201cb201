/*
 * Records one check-in entry for the "checkinfo" element: a date, a period and a status as
 * strings, plus a list of WAGroup entries. The groups appear in JSON under "group" and in XML as
 * repeated group elements directly inside checkinfo, with no wrapping list element. The IMapToVO
 * methods carry no data and are kept out of JSON with @JsonIgnore.
 */
package nc.vo.wa.component.hr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 打卡信息element
 * 
 */
@JacksonClassSingleElement
@JsonClassAlias("checkinfo")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("checkinfo")
@XStreamAlias("checkinfo")
public class CheckInfo extends ValueObject implements IMapToVO {

    // The three scalar fields have no mapping annotations and keep their own names as JSON keys
    // and XML element names. None of them is parsed or checked, since validate does nothing.
    private String date;
    private String period;
    private String status;

    // The list starts empty, so getGroups is non-null on a new object. setGroups stores the
    // caller's list itself rather than a copy, so later changes to that list show through here.
    @JsonProperty(value = "group")
    @XStreamImplicit(itemFieldName = "group")
    private List<WAGroup> groups = new ArrayList<WAGroup>();

    @Override
    @JsonIgnore
    public Map getAttributesMap() {
        return null;
    }

    public String getDate() {
        return this.date;
    }

    @Override
    @JsonIgnore
    public String getEntityName() {
        return null;
    }

    public List<WAGroup> getGroups() {
        return this.groups;
    }

    @Override
    @JsonIgnore
    public IMapToVO getNewVO() {
        return null;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getStatus() {
        return this.status;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroups(List<WAGroup> groups) {
        this.groups = groups;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
