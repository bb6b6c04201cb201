/*
 * Holds the five text views of one voucher row, so ChangeCpListAdapter can refill a recycled row
 * without looking the views up again.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.widget.TextView;

class ChangeCpViewHolder {
	TextView typeText;
	TextView statusText;
	TextView cpNameText;
	TextView timeText;
	TextView reasonText;
	final ChangeCPListMainActivity activity;

	ChangeCpViewHolder(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}
}
