/*
 * Caches the child views of one record timeline row for RecordListAdapter. animatedPanel is filled
 * only when the shake animation is applied.
 */
package wa.android.hrattendance.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RecordViewHolder {
    View panelView;
    TextView timeView;
	TextView titleView;
	TextView infoView;
	ImageView timelineImage;
	FrameLayout dateFrame;
	FrameLayout buttonFrame;
	TextView dateView;
	LinearLayout animatedPanel;
	final RecordListAdapter adapter;

    RecordViewHolder(RecordListAdapter adapter2) {
        adapter = adapter2;
    }
}
