/*
 * Wraps a list of ReferData entries under the root "referdatalist". XStreamImplicit writes each
 * entry as a repeated "referdata" element with no element around the list. The IMapToVO methods
 * return only constants, and isNull() reports a flag that starts true.
 */
package nc.vo.wa.component.customer;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("referdatalist")
@XStreamAlias("referdatalist")
@JsonRootName("referdatalist")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class ReferDataList extends ValueObject implements IMapToVO{
	
	// Both mappings name the items "referdata": JsonProperty on the JSON side and the implicit
	// item name on the XML side. A ReferData list therefore appears inline, one element per entry.
	@JsonProperty("referdata")
	@XStreamImplicit(itemFieldName="referdata")
	private List<ReferData> referdatalist;
	
	// This flag is kept out of both the XML and the JSON. isNull() reads it, and its initial value
	// is true.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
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
		return isnull;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}

}
