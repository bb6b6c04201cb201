/*
 * Caches the child views of one map record row, so MapRecordAdapter does not search the view tree
 * on each bind.
 */
package wa.android.hrattendance.ui.adapter;

import android.view.View;
import android.widget.TextView;

class MapViewHolder {
    View panelView;
    TextView timeView;
	TextView infoView;
	TextView addressView;
	final MapRecordAdapter adapter;

    MapViewHolder(MapRecordAdapter adapter2) {
        adapter = adapter2;
    }
}
