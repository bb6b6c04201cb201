/*
 * The location listener used by LocationHelper.locate. Each fix from the client is converted by
 * buildResult and passed to the current LocationHelper.listener, but only if one is set.
 */
package wa.android.common.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class LocationForwarder implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        LocationResult locationResult = LocationHelper.buildResult(bdLocation);
        if (LocationHelper.listener != null) {
            LocationHelper.listener.onLocationResult(locationResult);
        }
    }
}
