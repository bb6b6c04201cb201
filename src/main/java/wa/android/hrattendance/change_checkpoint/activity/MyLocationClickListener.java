/*
 * Runs when the user taps their own location dot on the map. It drops any long-press marker,
 * switches the location icon, opens the popup with a placeholder, and starts reverse geocoding of
 * activity.currentLocation. The address is filled in later by GeoCodeResultListener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * My location click on map.
 */
class MyLocationClickListener implements BaiduMap.OnMyLocationClickListener {
    private final ChangeCPMapActivity activity;

    MyLocationClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMyLocationClick() {
        // loadingFlag is cleared only when a pinned marker existed.
        if (activity.pinnedMarker != null) {
            activity.pinnedMarker.remove();
            activity.loadingFlag = false;
        }

        activity.updateLocationIcon(true);
        activity.showCheckpointPopup(0, "我的位置", "正在获取地理信息...");

        // currentLocation must already be set, or this throws.
        LatLng locationLatLng = new LatLng(activity.currentLocation.getLatitude(),
                activity.currentLocation.getLongitude());
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(locationLatLng));
        return true;
    }
}
