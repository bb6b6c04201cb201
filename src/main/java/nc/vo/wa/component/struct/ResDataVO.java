/*
 * Holds a response's data block: ItemVO cells, written as repeated "item" elements, and an untyped
 * list, written under a "struct" element. ResResultVO.getResultObject returns the first element of
 * that untyped list.
 */
package nc.vo.wa.component.struct;

import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonAddLevel;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("resdata")
@XStreamAlias("resdata")
public class ResDataVO extends ValueObject {

	@JsonProperty("item")
	@XStreamImplicit(itemFieldName = "item")
	private List<ItemVO> item = null;

	// Raw List with no fixed element type; callers cast what they take from it.
	@JsonAddLevel("struct")
	@XStreamAlias("struct")
	private List list = null;

	@Override
	public String getEntityName() {
		return null;
	}

	public List<ItemVO> getItem() {
		return item;
	}

	public List getList() {
		return list;
	}

	public void setItem(List<ItemVO> item) {
		this.item = item;
	}

	public void setList(List list) {
		this.list = list;
	}

	@Override
	public void validate() {

	}

}
