/*
 * Converter for String fields and array elements: text passes through unchanged, so writing and
 * reading values involves no parsing.
 */
package nc.vo.pub.util.a0;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import nc.vo.pub.util.xml.IPrimitiveTypeExchang;

public class StringExchang extends PrimitiveTypeExchang implements IPrimitiveTypeExchang{
	@Override
	public void fillFieldValue(Field vofield, Object vo, String value) throws IllegalAccessException {
		vofield.set(vo, value);
	}

	@Override
	public Class getDealType() {
		return String.class;
	}

	@Override
	public Object getObjectValueFromString(String str) {
		return str;
	}

	@Override
	public void setArrayPrimitiveValue(Object arrayObj, int index, String value) {
		// Array.set throws IllegalArgumentException if the array's component type cannot hold a
		// String.
		Array.set(arrayObj, index, value);
	}
}
