/*
 * Two-method callback for a request's outcome; ActivityHandler calls onSuccess for code 16 and
 * onFailure for error codes.
 */
package wa.android.common.activity;

import wa.component.model.ComponentResult;

public interface RequestCallback {
	public void onSuccess(ComponentResult result);
	public void onFailure(ComponentResult result);
}
