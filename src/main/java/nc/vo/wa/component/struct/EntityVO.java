/*
 * Pairs an EntityMetaData with a list of EntityRowVO rows under the data root name, which is the
 * same name DataVO uses. The fields are package-private with no accessors, and validate performs
 * no checks.
 */
package nc.vo.wa.component.struct;

import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 描述：实体对象 vo 与 struct
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("data")
@JsonRootName("data")
public class EntityVO extends ValueObject {

	EntityMetaData emd;

	// In XML the rows are repeated row elements placed directly under data.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName = "row")
	List<EntityRowVO> ers;

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
