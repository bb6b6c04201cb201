/*
 * Turns a tap on a result row into a selection change, choosing the adapter by referType.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.view.View;
import android.widget.AdapterView;

class ReferenceItemClickListener implements AdapterView.OnItemClickListener {
      final ReferenceSelectActivity activity;

        ReferenceItemClickListener(ReferenceSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(
                AdapterView<?> parent, View view, int position, long id) {
            if (activity.referType == 0) {
                // The adapter index is one less than the list position, so list row 1 maps to item
                // 0.
                activity.resultAdapter.toggleSelection(position - 1);
                activity.refreshAdapter();
            } else if (activity.referType == 1) {
                activity.contactAdapter.toggleCheck(position - 1);
                // Type 1 redraws through onDataLoaded rather than refreshAdapter.
                activity.onDataLoaded();
            }
        }
    }
