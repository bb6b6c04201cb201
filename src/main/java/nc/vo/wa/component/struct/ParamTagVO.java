/*
 * Holds one named parameter as an id plus a list of string values. In XML it becomes a "params"
 * element, with the id as an attribute and each value as its own repeated "value" element.
 * getItemVO turns the parameter into an ItemVO that carries the same id and value list. It builds
 * that ItemVO on the first call and caches it, so later calls return the same object even after
 * setId or setValue.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JacksonArraySingleElement;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("Params")
@XStreamAlias("params")
public class ParamTagVO extends ValueObject {

	private static final long serialVersionUID = 2735184244008763224L;

	@JsonProperty("@id")
	@XStreamAlias("id")
	@XStreamAsAttribute
	private String id = null;

	@JsonProperty("idclass")
	@XStreamAlias("idclass")
	private Class idclass = null;

	// Cache filled by getItemVO on its first call; no setter clears it, and it carries no
	// serialization names.
	private ItemVO iv = null;

	@JacksonArraySingleElement
	@JsonProperty("value")
	@XStreamImplicit(itemFieldName = "value")
	private List<String> value = null;

	public ParamTagVO() {
		super();
	}

	// Wraps the single value in a new one-element list, so ("k", "v") gives id "k" and value
	// ["v"]; a null value still yields a list of size one.
	public ParamTagVO(String id, String value) {
		super();
		this.id = id;
		this.value = new ArrayList<String>();
		this.value.add(value);
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getId() {
		return id;
	}

	@JsonIgnore
	public Class getIdclass() {
		return idclass;
	}

	@JsonIgnore
	public ItemVO getItemVO() {
		// The ItemVO is built only while the cache is empty, copying whatever id and value list
		// are present at that moment, nulls included.
		if (iv == null) {
			ItemVO vo = new ItemVO();
			vo.setId(this.getId());
			vo.setValue(this.getValue());
			this.iv = vo;
		}
		return this.iv;
	}

	@SuppressWarnings("rawtypes")
	public List getValue() {
		return value;
	}

	public void setId(String id) {
		this.id = id;
	}

	@JsonIgnore
	public void setIdclass(Class idclass) {
		this.idclass = idclass;
	}

	@SuppressWarnings("rawtypes")
	public void setValue(List value) {
		this.value = value;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
}
