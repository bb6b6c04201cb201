/*
 * An empty value object with no fields, whose validation accepts anything.
 */
package nc.vo.wa.component.struct;

import nc.vo.pub.ValueObject;

public class StyleVO extends ValueObject {

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	public void validate() {
	}

}
