/*
 * Base value object with a null entity name and a validate that accepts anything.
 */
package nc.vo.wa.convert;

import nc.vo.pub.ValueObject;

//中性交换层Value Object基类
public class WAConvertVO extends ValueObject {

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	public void validate() {

	}
}
