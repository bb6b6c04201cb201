/*
 * Turns strings into char values for reflective field and array setting, and for boxed values.
 * Only the first character is used, so "abc" gives 'a'.
 */
package nc.vo.pub.util.a0;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import nc.vo.pub.util.xml.IPrimitiveTypeExchang;

public class Char0Exchang
  extends PrimitiveTypeExchang
  implements IPrimitiveTypeExchang
{
  public void fillFieldValue(Field f, Object o, String value)
    throws IllegalAccessException
  {
    // A null or empty string becomes a space rather than an error, whereas
    // getObjectValueFromString returns null for the same input.
    if ((value == null) || (value.length() == 0))
    {
      f.set(o, Character.valueOf(' '));
    }
    else
    {
      f.set(o, Character.valueOf(value.charAt(0)));
    }
  }
  
  public Class getDealType()
  {
    return Character.TYPE;
  }
  
  public Object getObjectValueFromString(String value)
  {
    return (value != null) && (value.length() > 0) ? Character.valueOf(value.charAt(0)) : null;
  }
  
  public void setArrayPrimitiveValue(Object o, int indexOfArray, String value)
  {
    if ((value == null) || (value.length() == 0)) {
      Array.setChar(o, indexOfArray, ' ');
    } else {
      Array.setChar(o, indexOfArray, value.charAt(0));
    }
  }
}
