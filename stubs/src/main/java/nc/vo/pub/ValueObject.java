package nc.vo.pub;

import java.io.Serializable;

/**
 * Stand-in for the ERP platform's value-object base class (the platform cannot be had here).
 * Only the members the project calls or overrides. It adds no JSON property: its one state,
 * the dirty flag, is transient.
 */
public abstract class ValueObject implements Serializable, Cloneable {

    private transient boolean dirty;

    public String getEntityName() {
        return null;
    }

    public void validate() {
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
