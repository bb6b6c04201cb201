/*
 * Describes one cell: an id, a name, a list of values, display and validation attributes such as
 * hint, rule, length, mode and readonly, and nested ItemVO children under item. Most scalar fields
 * are written as XML attributes, while values and children are repeated elements. When filled from
 * a map it takes only the id, and the other IMapToVO methods return null or false. ChildRowVO
 * builds these by setting name and value directly.
 */
package nc.vo.wa.component.struct;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonArraySingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 描述：单元格 vo 与 struct
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("item")
@JsonRootName("item")
@JsonClassAlias("item")
public class ItemVO extends ValueObject implements IMapToVO {

	// The fields from id through name are public and have initial values. The remaining attributes
	// are private and are reached only through their accessors.
	@XStreamAlias("id")
	@JsonProperty("id")
	@XStreamAsAttribute
	public String id = null;

	// An int written as an attribute; it is 0 when absent.
	@XStreamAlias("length")
	@JsonProperty("length")
	@XStreamAsAttribute
	public int length = 0;

	@XStreamAlias("hint")
	@JsonProperty("hint")
	@XStreamAsAttribute
	public String hint = null;

	@XStreamAlias("rule")
	@JsonProperty("rule")
	@XStreamAsAttribute
	public String rule = null;

	@XStreamAlias("ruletxt")
	@JsonProperty("ruletxt")
	@XStreamAsAttribute
	public String ruletxt = null;

	@XStreamAlias("name")
	@JsonProperty("name")
	@XStreamAsAttribute
	public String name = null;

	// Each string becomes its own value element in XML, so a cell can carry several values. The
	// list stays null until it is set.
	@JacksonArraySingleElement
	@JsonProperty("value")
	@XStreamImplicit(itemFieldName = "value")
	public List<String> value = null;

	// Child cells are of the same type, so items can nest to any depth. This class has no getter
	// or setter for this list.
	@JsonProperty("item")
	@XStreamImplicit(itemFieldName = "item")
	private List<ItemVO> item = null;

	// Stored as a string, like the other flags below, so values such as readonly and pointbit are
	// text rather than booleans or numbers.
	@XStreamAlias("cellcheck")
	@JsonProperty("cellcheck")
	@XStreamAsAttribute
	private String cellCheck;
	@XStreamAlias("checkstatus")
	@JsonProperty("checkstatus")
	@XStreamAsAttribute
	private String checkstatus;
	@XStreamAlias("valuedesc")
	@JsonProperty("valuedesc")
	@XStreamAsAttribute
	private String valuedesc;
	@XStreamAlias("mode")
	@JsonProperty("mode")
	@XStreamAsAttribute
	private String mode;
	@XStreamAlias("readonly")
	@JsonProperty("readonly")
	@XStreamAsAttribute
	private String readonly;
	@XStreamAlias("pointbit")
	@JsonProperty("pointbit")
	@XStreamAsAttribute
	private String pointbit;
	@XStreamAlias("refertype")
	@JsonProperty("refertype")
	@XStreamAsAttribute
	private String refertype;
	@XStreamAlias("referid")
	@JsonProperty("referid")
	@XStreamAsAttribute
	private String referid;
	// The Java name is referMark, but it is serialized as refermark.
	@XStreamAlias("refermark")
	@JsonProperty("refermark")
	@XStreamAsAttribute
	private String referMark;

	// Returns null rather than the cell's attributes, so nothing can be read back from this object
	// as a map.
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getCellCheck() {
		return cellCheck;
	}

	public String getCheckstatus() {
		return checkstatus;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getHint() {
		return hint;
	}

	public String getId() {
		return id;
	}

	public int getLength() {
		return length;
	}

	public String getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPointbit() {
		return pointbit;
	}

	public String getReadonly() {
		return readonly;
	}

	public String getReferMark() {
		return referMark;
	}

	public String getReferid() {
		return referid;
	}

	public String getRefertype() {
		return refertype;
	}

	public String getRule() {
		return rule;
	}

	public String getRuletxt() {
		return ruletxt;
	}

	@Override
	public String getVOKey() {
		return null;
	}

	public List<String> getValue() {
		return value;
	}

	public String getValuedesc() {
		return valuedesc;
	}

	@Override
	public boolean isNeedKey() {
		return false;
	}

	@Override
	public boolean isNull() {
		return false;
	}

	@Override
	public void setAttributes(Map map) {
		// Only id is copied from the map; every other key is ignored. A null or absent id keeps
		// the current one. The value must be a String, or the cast throws ClassCastException. For
		// {"id"="c1","name"="x"}, only id becomes c1.
		if (map != null) {
			String id = (String) map.get("id");
			if (id != null)
				setId(id);
		}

	}

	public void setCellCheck(String cellCheck) {
		this.cellCheck = cellCheck;
	}

	public void setCheckstatus(String checkstatus) {
		this.checkstatus = checkstatus;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPointbit(String pointbit) {
		this.pointbit = pointbit;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public void setReferMark(String referMark) {
		this.referMark = referMark;
	}

	public void setReferid(String referid) {
		this.referid = referid;
	}

	public void setRefertype(String refertype) {
		this.refertype = refertype;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public void setRuletxt(String ruletxt) {
		this.ruletxt = ruletxt;
	}

	public void setValue(List<String> value) {
		this.value = value;
	}

	public void setValuedesc(String valuedesc) {
		this.valuedesc = valuedesc;
	}

	// No checks run, so any combination of values is accepted.
	@JsonIgnore
	@Override
	public void validate() {

	}

}
