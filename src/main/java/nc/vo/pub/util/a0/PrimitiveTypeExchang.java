/*
 * Base for the converters below, giving them shared equality and the reading of a field's value as
 * text through reflection.
 */
package nc.vo.pub.util.a0;

import java.lang.reflect.Field;

import nc.vo.pub.util.xml.IPrimitiveTypeExchang;

public abstract class PrimitiveTypeExchang implements IPrimitiveTypeExchang {

	@Override
	public boolean eqauls(Object value1, Object value2) {
		return value1.equals(value2);
	}

	@Override
	public String getStringValue(Field objField, Object vo) throws IllegalAccessException {
		// A null field value becomes the text "null" through string concatenation.
		return objField.get(vo) + "";
	}
}
