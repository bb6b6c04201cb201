package nc.vo.pub.lang;

import java.io.Serializable;

/**
 * Stand-in for the ERP platform's date-and-time type, written yyyy-MM-dd HH:mm:ss.
 */
public final class UFDateTime implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public UFDateTime(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
