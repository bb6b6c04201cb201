/*
 * Contract for converting one value type between text and reflected fields or array slots;
 * getDealType names the type an implementation handles, String or UFDate in the ones shown.
 */
package nc.vo.pub.util.xml;

import java.lang.reflect.Field;

public interface IPrimitiveTypeExchang {
	public boolean eqauls(Object value1, Object value2);

	public void fillFieldValue(Field vofield, Object vo, String value)
			throws IllegalAccessException;

	public Class getDealType();

	public Object getObjectValueFromString(String str);

	public String getStringValue(Field objField, Object vo)
			throws IllegalAccessException;

	public void setArrayPrimitiveValue(Object arrayObj, int index, String value);
}
