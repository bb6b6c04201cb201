/*
 * Describes one salesman for the "salesmandetail" element: company, department, name and title as
 * plain strings, plus a list of ContactInfoVO entries. Jackson and XStream each map it. The
 * contact entries appear in JSON under "contactinfo" and in XML as repeated contactinfo elements
 * directly inside salesmandetail, with no wrapping list element. The IMapToVO methods return null
 * or false or do nothing, and @JsonIgnore keeps them out of JSON, so only the five data fields
 * travel.
 */
package nc.vo.wa.component.dispatch;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.taskcenter.ContactInfoVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 业务员具体信息实体类
 * 
 */
@JacksonClassSingleElement
@JsonClassAlias("salesmandetail")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("salesmandetail")
@XStreamAlias("salesmandetail")
public class SalesmanDetailVO extends ValueObject implements IMapToVO {

    // The string fields carry no mapping annotations, so JSON keys and XML element names are the
    // field names unchanged.
    private String company;
    // Not initialised, so getContactinfo returns null until setContactinfo or deserialization sets
    // it; callers that iterate it must allow for null.
    @JsonProperty(value = "contactinfo")
    @XStreamImplicit(itemFieldName = "contactinfo")
    private List<ContactInfoVO> contactinfo;
    private String department;
    private String name;
    private String title;

    @Override
    @JsonIgnore
    public Map getAttributesMap() {
        return null;
    }

    public String getCompany() {
        return this.company;
    }

    public List<ContactInfoVO> getContactinfo() {
        return this.contactinfo;
    }

    public String getDepartment() {
        return this.department;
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

    public String getTitle() {
        return this.title;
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

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContactinfo(List<ContactInfoVO> contactinfo) {
        this.contactinfo = contactinfo;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
