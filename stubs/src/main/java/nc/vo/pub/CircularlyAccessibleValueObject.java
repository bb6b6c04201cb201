package nc.vo.pub;

/**
 * Stand-in for the ERP platform's value object whose attributes are read and written by name.
 */
public abstract class CircularlyAccessibleValueObject extends ValueObject {

    public abstract String[] getAttributeNames();

    public abstract Object getAttributeValue(String name);

    public abstract void setAttributeValue(String name, Object value);
}
