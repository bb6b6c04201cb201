/*
 * Formats a Date as yyyy-MM-dd text in the default time zone, building a new formatter on each
 * call.
 */
package wa.android.hrattendance;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
	public static String formatDate(Date d) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(d);
		return dateString;
	}
}
