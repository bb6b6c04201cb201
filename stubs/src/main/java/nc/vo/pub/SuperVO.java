package nc.vo.pub;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ERP platform's table-backed value object: its attributes are the instance
 * fields of the subclasses, read and written by name.
 */
public abstract class SuperVO extends CircularlyAccessibleValueObject {

    private static final long serialVersionUID = 1L;

    public String getPKFieldName() {
        return null;
    }

    public String getParentPKFieldName() {
        return null;
    }

    public String getTableName() {
        return null;
    }

    @Override
    public String[] getAttributeNames() {
        List<String> names = new ArrayList<String>();
        for (Class<?> c = getClass(); c != SuperVO.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    names.add(f.getName());
                }
            }
        }
        return names.toArray(new String[0]);
    }

    @Override
    public Object getAttributeValue(String name) {
        Field f = findField(name);
        try {
            return f == null ? null : f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setAttributeValue(String name, Object value) {
        Field f = findField(name);
        if (f == null) {
            return;
        }
        try {
            f.set(this, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field findField(String name) {
        for (Class<?> c = getClass(); c != SuperVO.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }
}
