/*
 * Caches one row's views so getView looks them up once per inflated row; the adapter field records
 * the owning ReferenceAdapter2.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final ReferenceAdapter2 adapter;
    
    ViewHolder(ReferenceAdapter2 adapter) {
        this.adapter = adapter;
    }
    
	ImageView icon;
	TextView nameText;
	TextView successRateText;
	TextView typeText;
	TextView tagText;
	
	ImageView arrow;
}
