/*
 * Describes one shift by name, with start and end values, and serves as the item type of
 * AttendanceSetting's period list. The three strings are kept as given: nothing parses them as
 * times or checks that start comes before end. Jackson and XStream map the fields under their own
 * names inside a "period" element. The IMapToVO methods carry no data and are hidden from JSON
 * with @JsonIgnore.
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

/**
 * 班次VO类 JSON实体类
 */
@JsonClassAlias("period")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("period")
@XStreamAlias("period")
public class Period extends ValueObject implements IMapToVO {

    private String end;
    private String name;
    private String start;

    @Override
    @JsonIgnore
    public Map getAttributesMap() {
        return null;
    }

    public String getEnd() {
        return this.end;
    }

    @Override
    @JsonIgnore
    public String getEntityName() {
        return null;
    }

    public String getName() {
        return this.name;
    }

    @Override
    @JsonIgnore
    public IMapToVO getNewVO() {
        return null;
    }

    public String getStart() {
        return this.start;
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

    // Ignores the map; start, end and name are set through the setters or by deserialization
    // instead.
    @Override
    @JsonIgnore
    public void setAttributes(Map map) {
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart(String start) {
        this.start = start;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
