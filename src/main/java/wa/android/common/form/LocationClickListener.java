/*
 * Forwards a tap on a location ItemView to the owning builder's actionListener as a map-view
 * action, passing the stored item id and text and the view's index path. It does nothing when no
 * listener is set or the view is not an ItemView.
 */
package wa.android.common.form;

import android.view.View;

import wa.android.common.view.ItemView;

class LocationClickListener implements View.OnClickListener {
		
		private final String itemId;
		private final String itemValue;
		
		final DetailFormBuilder owner;
		
		LocationClickListener(DetailFormBuilder owner, String id, String value){
			this.owner = owner;
			this.itemId = id;
			this.itemValue = value;
		}
		
		@Override
		public void onClick(View v) {
			if (v instanceof ItemView) { 
				ItemView itemView = (ItemView)v;
				if (owner.actionListener != null) {
					owner.actionListener.onAction("", "WA_SYS_ACTIONTYPE_VIEWMAP", "", itemId, itemValue, itemView.getIndexPath());
				}
			}
		}

	}
