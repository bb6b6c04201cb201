/*
 * Holds a list of RowVO rows under an orderproductexecute element. XStream writes each row as its
 * own row element with no wrapper, and JsonProperty names the field row as well. Its fields match
 * OrderProductInfo; the two differ in root name and in the JacksonClassSingleElement marker, which
 * only this class carries. All IMapToVO methods return null or false or do nothing.
 */
package nc.vo.wa.component.order;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("orderproductexecute")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("orderproductexecute")
@XStreamAlias("orderproductexecute")
public class OrderProductExecuteVO extends ValueObject implements IMapToVO {

	// The list is stored and returned as is, with no copy or null check, and a null list writes no
	// row elements.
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

	// Returns false whatever the rows hold, even when the list is null.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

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
