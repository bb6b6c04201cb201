/*
 * Holds a group's code and name for the "groupinfo" element, with Jackson and XStream mappings
 * side by side. In XML both fields are written as attributes of the element rather than as child
 * elements, for example <groupinfo groupcode="..." groupname="..."/>. In JSON they are ordinary
 * properties read through their getters. The IMapToVO methods carry no data and are hidden from
 * JSON with @JsonIgnore.
 */
package nc.vo.wa.component.dispatch;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * 分组信息的VO类
 * 
 */
@JsonClassAlias("groupinfo")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("groupinfo")
@XStreamAlias("groupinfo")
public class GroupInfoVO extends ValueObject implements IMapToVO {
    // XStreamAsAttribute decides the XML shape: without it the value would move into a child
    // element of groupinfo.
    @XStreamAlias("groupcode")
    @XStreamAsAttribute
    private String groupcode;
    @XStreamAlias("groupname")
    @XStreamAsAttribute
    private String groupname;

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

    public String getGroupcode() {
        return this.groupcode;
    }

    public String getGroupname() {
        return this.groupname;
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

    // Ignores the given map; groupcode and groupname are filled by the setters or by
    // deserialization instead.
    @Override
    @JsonIgnore
    public void setAttributes(Map map) {
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
