/*
 * The location listener for LocationHelper.locateAndGeocode; it acts only on the first fix of a
 * request. It stores the built result in LocationHelper.lastResult and then does one of two
 * things. If the fix already has an address, it delivers the result at once. Otherwise it starts
 * reverse geocoding, so that GeocodeResultListener can add the address and deliver the result.
 */
package wa.android.common.location;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

class ReverseGeocodeListener implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        Log.i("++++++返回经纬度+++++", bdLocation.getLatitude() + "+" + bdLocation.getLongitude() + "+" + bdLocation.getAddrStr());
        // Clearing the flag first turns later fixes from the same client into no-ops until
        // locateAndGeocode resets it.
        if (LocationHelper.geoPending) {
            LocationHelper.geoPending = false;
            // A latitude equal to Double.MIN_VALUE is treated as no fix. The caller gets a fresh
            // result that holds only an address text, with success false, and lastResult is left
            // as it was.
            if (Double.MIN_VALUE == bdLocation.getLatitude()) {
                LocationResult locationResult = new LocationResult();
                locationResult.setAddress("定位失败,请检查您的设备是否能连接外网");
                LocationHelper.listener.onLocationResult(locationResult);
            } else {
                LocationHelper.lastResult =LocationHelper.buildResult(bdLocation);
                if (bdLocation == null) {
                    LocationHelper.listener.onLocationResult(LocationHelper.lastResult);
                } else if (TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    // 定位结果没有地址时通过逆地理编码获取
                    LatLng ptCenter = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    Log.i("++++++开始逆编码+++++", "开始逆编码");
                    // No callback is sent here; GeocodeResultListener delivers lastResult once the
                    // search returns.
                    LocationHelper.geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(ptCenter));
                } else {
                    LocationHelper.listener.onLocationResult(LocationHelper.lastResult);
                }
            }
        }
    }
}
