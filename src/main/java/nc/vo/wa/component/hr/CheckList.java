/*
 * Wraps a list of CheckRecord entries under the "checklist" root for Jackson JSON and XStream XML.
 * Each record appears in JSON under the key "checkrecord". In XML each one is a repeated
 * checkrecord element directly inside checklist, with no wrapping collection element.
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
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * Wrapper that holds CheckRecord entries under a "checklist" root.
 */
@JacksonClassSingleElement
@JsonClassAlias("checklist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("checklist")
@XStreamAlias("checklist")
public class CheckList extends ValueObject implements IMapToVO {
    // The list starts empty, so getCheckRecords is non-null on a new object. setCheckRecords
    // stores the caller's list itself, and that list may be null.
    @JsonProperty(value = "checkrecord")
    @XStreamImplicit(itemFieldName = "checkrecord")
    private List<CheckRecord> checkRecords = new ArrayList<CheckRecord>();

    // This getter has no @JsonIgnore, unlike the other IMapToVO methods in this class. Jackson
    // therefore sees an attributesMap property, whose value here is always null.
    @Override
    public Map getAttributesMap() {
        return null;
    }

    public List<CheckRecord> getCheckRecords() {
        return this.checkRecords;
    }

    @Override
    @JsonIgnore
    public String getEntityName() {
        return null;
    }

    @Override
    @JsonIgnore
    public IMapToVO getNewVO() {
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
        return false;
    }

    @Override
    @JsonIgnore
    public void setAttributes(Map map) {
    }

    public void setCheckRecords(List<CheckRecord> checkRecords) {
        this.checkRecords = checkRecords;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
