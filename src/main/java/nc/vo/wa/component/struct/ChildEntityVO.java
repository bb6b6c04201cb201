/*
 * Declares a child entity, written under the root name child, that holds a list of ItemVO entries.
 * getEntityName returns null and validate checks nothing.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 
 * 描述：实体的子实体Vo
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value = "child")
@XStreamAlias(value = "child")
public class ChildEntityVO extends ValueObject {

	// Package-private with no accessors, so only code in this package reads or sets it.
	ArrayList<ItemVO> ivs;

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
