/*
 * Holds a list of orders as WAGroup items. The Java field orderlist is named group for JSON, and
 * XStream writes one group element per item inside orderlist. All IMapToVO methods return null or
 * false or do nothing, so the list moves in and out only through getOrderlist and setOrderlist.
 */
package nc.vo.wa.component.order;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("orderlist")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("orderlist")
@XStreamAlias("orderlist")
public class OrderListVO extends ValueObject implements IMapToVO {

	// The serialized name comes from the annotations, not the field, so renaming the field leaves
	// output unchanged while editing the annotations changes it.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> orderlist;
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public List<WAGroup> getOrderlist() {
		return orderlist;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	// Returns false even when the list is null or empty.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}

	public void setOrderlist(List<WAGroup> orderlist) {
		this.orderlist = orderlist;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
