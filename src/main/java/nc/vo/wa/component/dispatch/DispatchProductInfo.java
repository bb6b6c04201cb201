/*
 * Carries a list of RowVO entries under the root name "dispatchproductinfo", with Jackson JSON and
 * XStream XML mappings side by side. Each element of row appears in JSON under the key "row". In
 * XML each one appears as a repeated row element directly inside the root, with no wrapping list
 * element. The IMapToVO methods hold no data: they return null or false or do nothing, and their
 * @JsonIgnore keeps them out of JSON.
 */
package nc.vo.wa.component.dispatch;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("dispatchproductinfo")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("dispatchproductinfo")
@XStreamAlias("dispatchproductinfo")
public class DispatchProductInfo extends ValueObject implements IMapToVO {
    // The list is not initialised, so getRow returns null until setRow or deserialization fills
    // it.
    @JsonProperty(value = "row")
    @XStreamImplicit(itemFieldName = "row")
    private List<RowVO> row;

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

    @Override
    @JsonIgnore
    public IMapToVO getNewVO() {
        return null;
    }

    public List<RowVO> getRow() {
        return this.row;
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

    public void setRow(List<RowVO> row) {
        this.row = row;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }
}
