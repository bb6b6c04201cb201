/*
 * Wraps a list of CheckStatus entries under the "checkstatuslist" root for Jackson JSON and
 * XStream XML. Each entry appears in JSON under "checkstatus". In XML each one is a repeated
 * checkstatus element directly inside the root, with no wrapping element, as in
 * <checkstatuslist><checkstatus>…</checkstatus><checkstatus>…</checkstatus></checkstatuslist>. The
 * IMapToVO methods carry no data and are kept out of JSON with @JsonIgnore.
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

@JacksonClassSingleElement
@JsonClassAlias("checkstatuslist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("checkstatuslist")
@XStreamAlias("checkstatuslist")
public class CheckStatusList extends ValueObject implements IMapToVO {

    // Starts as an empty list, so getCheckStatus is non-null on a new object. setCheckStatus
    // stores the given list itself, so the caller and this object share it afterwards.
    @JsonProperty(value = "checkstatus")
    @XStreamImplicit(itemFieldName = "checkstatus")
    private List<CheckStatus> checkStatus = new ArrayList<CheckStatus>();

    @Override
    @JsonIgnore
    public Map getAttributesMap() {
        return null;
    }

    public List<CheckStatus> getCheckStatus() {
        return this.checkStatus;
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

    public void setCheckStatus(List<CheckStatus> checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
