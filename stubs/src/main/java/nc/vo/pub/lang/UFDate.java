package nc.vo.pub.lang;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the ERP platform's date type, written yyyy-MM-dd.
 */
public final class UFDate implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public UFDate(String value) {
        this.value = value.length() > 10 ? value.substring(0, 10) : value;
    }

    public Date toDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException(value, e);
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
