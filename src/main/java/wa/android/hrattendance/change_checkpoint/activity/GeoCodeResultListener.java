/*
 * Receives reverse geocoding results for the long-press and my-location lookups and stores the
 * address in the activity. Forward geocoding results are ignored.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Receives reverse geocoding results for the map screen.
 */
class GeoCodeResultListener implements OnGetGeoCoderResultListener {
    private final ChangeCPMapActivity activity;

    GeoCodeResultListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // Not implemented.
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code clears addressText and always shows the failure text,
        // whatever canRegister is.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // Set to "" rather than null, so MarkerClickListener still reopens the popup, with an
            // empty address.
            activity.addressText = "";
            activity.popupAddressView.setText("暂未获取到地理信息");
            return;
        }

        // The address is always cached, but the popup text changes only when canRegister is true.
        activity.addressText = result.getAddress();
        if (activity.canRegister) {
            activity.popupAddressView.setText(result.getAddress());
        }
    }
}
