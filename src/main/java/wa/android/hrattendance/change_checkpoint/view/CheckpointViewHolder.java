/*
 * Caches the three text views of one inflated row, so a recycled row does not need new
 * findViewById lookups.
 */
package wa.android.hrattendance.change_checkpoint.view;

import android.widget.TextView;

public class CheckpointViewHolder {
	public TextView nameText;
	public TextView tagText;
	public TextView actionButton;
	final CheckpointAdapter adapter;

	public CheckpointViewHolder(CheckpointAdapter adapter) {
		this.adapter = adapter;
	}
}
