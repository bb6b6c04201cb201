/*
 * Parses strings into boxed Float objects and sets them on a field or array element through
 * reflection. Its deal type is the Float class, not the primitive float.
 */
package nc.vo.pub.util.a0;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import nc.vo.pub.util.xml.IPrimitiveTypeExchang;

public class FloatExchang
  extends PrimitiveTypeExchang
  implements IPrimitiveTypeExchang
{
  public void fillFieldValue(Field f, Object o, String value)
    throws IllegalAccessException
  {
    f.set(o, Float.valueOf(value));
  }
  
  public Class getDealType()
  {
    return Float.class;
  }
  
  public Object getObjectValueFromString(String value)
  {
    return (value != null) && (value.length() > 0) ? new Float(value) : null;
  }
  
  public void setArrayPrimitiveValue(Object o, int indexOfArray, String value)
  {
    // The Float constructor throws for null or empty text, since only getObjectValueFromString
    // checks for those.
    Array.set(o, indexOfArray, new Float(value));
  }
}
