/*
 * Holds an attribute's name, type, scal and length in package-private fields, with no accessors
 * and no checks.
 */
package nc.vo.wa.component.struct;

import nc.vo.pub.ValueObject;

public class EntityAttVO extends ValueObject {

	String name;

	String type;

	int scal;

	int length;

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	public void validate() {

	}

}
