/*
 * Receives reverse-geocoding results started by ReverseGeocodeListener. It writes the address into
 * the shared LocationHelper.lastResult and hands that object to LocationHelper.listener;
 * forward-geocoding results are ignored.
 */
package wa.android.common.location;

import android.util.Log;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

class GeocodeResultListener implements OnGetGeoCoderResultListener {

    /**
     * Only reverse geocoding is started in this package, so this callback stays empty.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a null result or any error, the failure text replaces the address and the caller is
        // still notified with lastResult.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            LocationHelper.lastResult.setAddress("获取地理信息失败");
            Log.i("++++++逆编码失败+++++", "逆编码失败");
            LocationHelper.listener.onLocationResult(LocationHelper.lastResult);
        } else {
            Log.i("++++++逆编码成功+++++", "逆编码成功");
            String address = result.getAddress();
            if (LocationHelper.lastResult != null) {
                LocationHelper.lastResult.setAddress(address);
            }
            // A successful search that returns a null address sends no callback at all.
            if (address != null) {
                LocationHelper.listener.onLocationResult(LocationHelper.lastResult);
            }
        }

    }
}
