package wa.android.common.form;

import wa.android.common.struct.TWARowItemIndexPath;

/**
 * Receives the reference chosen for a form cell together with its position.
 */
public interface ReferCallback {
	public void onReferSelected(String referId, String component,
			String refermark, String itemId, String key, TWARowItemIndexPath indexPath);

}
