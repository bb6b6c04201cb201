/*
 * Converter for UFDate values, built from text with the UFDate constructor; equality and text
 * output come from the base class.
 */
package nc.vo.pub.util.a0;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import nc.vo.pub.lang.UFDate;
import nc.vo.pub.util.xml.IPrimitiveTypeExchang;

public class UFDateExchang extends PrimitiveTypeExchang implements IPrimitiveTypeExchang{
	@Override
	public void fillFieldValue(Field vofield, Object vo, String value) throws IllegalAccessException {
		vofield.set(vo, new UFDate(value));
	}

	@Override
	public Class getDealType() {
		return UFDate.class;
	}

	@Override
	public Object getObjectValueFromString(String str) {
		// Null or empty text yields null instead of reaching the constructor; fillFieldValue and
		// setArrayPrimitiveValue have no such check.
		return str == null || str.length() <= 0 ? null : new UFDate(str);
	}

	@Override
	public void setArrayPrimitiveValue(Object arrayObj, int index, String value) {
		Array.set(arrayObj, index, new UFDate(value));
	}

}
