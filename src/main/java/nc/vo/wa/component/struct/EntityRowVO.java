/*
 * Holds one entity row as a list of ItemVO cells and a list of ChildEntityVO children, serialized
 * under the row name. Both lists are package-private, start null, and have no accessors or
 * serialization annotations of their own.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 描述：实体单元格 vo 与 struct
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("row")
@JsonRootName("row")
public class EntityRowVO extends ValueObject {

	ArrayList<ItemVO> ivs;

	ArrayList<ChildEntityVO> ces;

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
