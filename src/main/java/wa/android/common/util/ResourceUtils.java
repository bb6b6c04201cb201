/*
 * Looks up a resource id by name, type and package: a null name returns -1, and an unknown name
 * returns 0.
 */
package wa.android.common.util;

import android.content.Context;

public class ResourceUtils {
    public static int getResourceId(String resourceName, String resourceType, String packageName, Context context) {
        int result = -1;
        if (resourceName instanceof String) {
            result = context.getResources().getIdentifier(resourceName, resourceType, packageName);
        }
        return result;
    }
}
