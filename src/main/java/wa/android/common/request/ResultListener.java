/*
 * Receives request outcomes: either a successful result or a numeric status code.
 */
package wa.android.common.request;

import wa.component.model.ComponentResult;

public interface ResultListener {
	void onResponse(ComponentResult cResult);

	void onStatus(int aint);
}
