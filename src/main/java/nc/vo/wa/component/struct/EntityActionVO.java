/*
 * Empty value object with no fields: getEntityName returns null and validate does nothing.
 */
package nc.vo.wa.component.struct;

import nc.vo.pub.ValueObject;

public class EntityActionVO extends ValueObject {

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	public void validate() {

	}

}
