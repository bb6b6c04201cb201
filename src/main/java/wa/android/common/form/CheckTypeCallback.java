/*
 * Extends ReferCallback with a check-type selection that also carries the row's label, item name,
 * first value and default value.
 */
package wa.android.common.form;

import wa.android.common.struct.TWARowItemIndexPath;

public interface CheckTypeCallback extends ReferCallback {
    public void onCheckTypeSelected(String referId, String component,
                                    String refermark, String itemId, String key, TWARowItemIndexPath indexPath,
                                    String label, String itemName, String itemValue, String defaultValue);
}
