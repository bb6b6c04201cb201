/*
 * Caches a row's value, name and check-icon views; ReferenceAdapter.getView stores it as the row's
 * tag.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.widget.ImageView;
import android.widget.TextView;

public class ReferenceViewHolder
{
	TextView valueView;
	TextView nameView;
	ImageView checkIcon;
	
	final ReferenceAdapter adapter;
	
	public ReferenceViewHolder(ReferenceAdapter adapter)
	{
		this.adapter = adapter;
	}
}
