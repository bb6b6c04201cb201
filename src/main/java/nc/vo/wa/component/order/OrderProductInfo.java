/*
 * Wraps a list of RowVO product rows under an orderproductinfo element. XStream writes each row as
 * a separate row element with no list wrapper. It matches OrderProductExecuteVO field for field
 * but lacks the JacksonClassSingleElement marker, and each IMapToVO method returns null or false
 * or does nothing.
 */
package nc.vo.wa.component.order;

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

@JsonClassAlias("orderproductinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("orderproductinfo")
@XStreamAlias("orderproductinfo")
public class OrderProductInfo extends ValueObject implements IMapToVO {

	// The getter and setter share the list reference, so a caller that edits the list changes this
	// object.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName="row")
	private List<RowVO> row ;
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

	public List<RowVO> getRow() {
		return row;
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

	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	// The map is ignored, so rows can be set only through setRow.
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {

	}

	public void setRow(List<RowVO> row) {
		this.row = row;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
