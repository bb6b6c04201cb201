/*
 * Parses strings as primitive float values and writes them into a float field or float array slot
 * through reflection, or returns them boxed.
 */
package nc.vo.pub.util.a0;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import nc.vo.pub.util.xml.IPrimitiveTypeExchang;

public class Float0Exchang
  extends PrimitiveTypeExchang
  implements IPrimitiveTypeExchang
{
  public void fillFieldValue(Field f, Object o, String value)
    throws IllegalAccessException
  {
    // Float.parseFloat throws for null or empty text. Only getObjectValueFromString checks for
    // those and returns null instead.
    f.setFloat(o, Float.parseFloat(value));
  }
  
  public Class getDealType()
  {
    return Float.TYPE;
  }
  
  public Object getObjectValueFromString(String value)
  {
    return (value != null) && (value.length() > 0) ? new Float(value) : null;
  }
  
  public void setArrayPrimitiveValue(Object o, int indexOfArray, String value)
  {
    Array.setFloat(o, indexOfArray, Float.parseFloat(value));
  }
}
