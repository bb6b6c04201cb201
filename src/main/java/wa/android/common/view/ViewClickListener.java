/*
 * Interface for receiving the clicked View through one callback.
 */
package wa.android.common.view;

import android.view.View;

public interface ViewClickListener {
	void onViewClick(View v);
}
