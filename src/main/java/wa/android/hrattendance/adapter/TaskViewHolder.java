/*
 * Holds the views of one inflated task row, found once, so recycled rows skip the findViewById
 * lookups.
 */
package wa.android.hrattendance.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

class TaskViewHolder {
	TextView titleView;
	TextView dateView;
	TextView subtitleView;
	CheckBox checkBox;
	View panel;
}
