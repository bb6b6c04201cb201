/*
 * Pairs a date with a status string for one "checkstatus" element, the item type that
 * CheckStatusList repeats. Both values are stored as given, with no parsing or checking, and map
 * to JSON keys and XML elements of the same names. The IMapToVO methods return null or false or do
 * nothing and are hidden from JSON with @JsonIgnore.
 */
package nc.vo.wa.component.hr;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("checkstatus")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("checkstatus")
@XStreamAlias("checkstatus")
public class CheckStatus extends ValueObject implements IMapToVO {
    private String date;
    private String status;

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

    @Override
    @JsonIgnore
    public IMapToVO getNewVO() {
        return null;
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

    // Returns false even when date and status are both null, so an empty entry still counts as
    // present to callers of isNull.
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

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
