/*
 * Receives the popup's outcome: a confirmed date, a cancel, or a clear.
 */
package wa.android.common.conponets.datepicker;

import java.util.Date;

public interface DatePickListener {
	public void onConfirm(Date date);

	public void onCancel();

	public void onClear();
}
