/*
 * Holds a single check record for the "checkrecord" element that CheckList repeats: address, check
 * date, check point code and name, check time and location, all as uninterpreted strings. Jackson
 * and XStream map it by field and getter names, with no per-field annotations. The IMapToVO
 * methods carry no data and are hidden from JSON with @JsonIgnore.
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

@JsonClassAlias("checkrecord")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("checkrecord")
@XStreamAlias("checkrecord")
public class CheckRecord extends ValueObject implements IMapToVO {
    // No field is parsed or checked: dates and times keep whatever string form they arrive in, and
    // validate leaves them untouched.
    private String address;
    private String checkdate;
    private String checkpoint;
    private String checkpointname;
    private String checktime;
    private String location;

    public String getAddress() {
        return this.address;
    }

    @Override
    @JsonIgnore
    public Map getAttributesMap() {
        return null;
    }

    // checkdate is read and written through its getter and setter like the other fields.
    public String getCheckdate() {
        return this.checkdate;
    }

    public String getCheckpoint() {
        return this.checkpoint;
    }

    public String getCheckpointname() {
        return this.checkpointname;
    }

    public String getChecktime() {
        return this.checktime;
    }

    @Override
    @JsonIgnore
    public String getEntityName() {
        return null;
    }

    public String getLocation() {
        return this.location;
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

    // Always false, so a record counts as present to callers of isNull even when every field is
    // null.
    @Override
    @JsonIgnore
    public boolean isNull() {
        return false;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    // Ignores the map; values reach the fields through the setters or by deserialization instead.
    @Override
    @JsonIgnore
    public void setAttributes(Map map) {
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }

    public void setCheckpoint(String checkpoint) {
        this.checkpoint = checkpoint;
    }

    public void setCheckpointname(String checkpointname) {
        this.checkpointname = checkpointname;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    @JsonIgnore
    public void validate() {
    }

}
