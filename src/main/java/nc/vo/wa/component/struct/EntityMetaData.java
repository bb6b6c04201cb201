/*
 * Groups a list of EntityAttVO and a list of EntityActionVO in package-private fields. Both start
 * null and have no accessors.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;

import nc.vo.pub.ValueObject;

public class EntityMetaData extends ValueObject {

	ArrayList<EntityAttVO> entityAtts;

	ArrayList<EntityActionVO> entityAction;

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	public void validate() {

	}

}
