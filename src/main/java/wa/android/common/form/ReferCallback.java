package wa.android.common.form;

import wa.android.common.struct.TWARowItemIndexPath;

/**
 * Receives the reference chosen for a form cell together with its position.
 */
public interface ReferCallback {
	public void onReferSelected(String referId, String component,
			String refermark, String itemId, String key, TWARowItemIndexPath indexPath);

	/**
	 * An action of a read-only row other than a pick, such as "WA_SYS_ACTIONTYPE_VIEWMAP" from a
	 * location row; a screen that offers none leaves it alone.
	 */
	public default void onAction(String referId, String actionType, String refermark, String itemId,
			String value, TWARowItemIndexPath indexPath) {
	}

}
