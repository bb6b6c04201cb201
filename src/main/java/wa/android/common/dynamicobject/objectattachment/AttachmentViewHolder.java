/*
 * Caches the child views of one attachment row, so AttachmentListAdapter can rebind a recycled row
 * without looking up its views again.
 */
package wa.android.common.dynamicobject.objectattachment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AttachmentViewHolder {
	final AttachmentListAdapter adapter;

	AttachmentViewHolder(AttachmentListAdapter adapter) {
		this.adapter = adapter;
	}
	
	View panel;
	ImageView chanceImage;
	TextView nameView;

	TextView successRateView;
	ImageView fileTypeIcon;
	TextView typeView;
	TextView tagView;
}
