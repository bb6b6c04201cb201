/*
 * A single-method callback that receives each LocationResult produced by LocationHelper and its
 * listeners.
 */
package wa.android.common.location;

public interface LocationCallback {
    public void onLocationResult(LocationResult result);
}
