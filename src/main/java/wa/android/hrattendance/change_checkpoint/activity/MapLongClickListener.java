/*
 * Turns a long press on the map into a chosen registration point. It stores the point as
 * lastLocation and sets loadingFlag. It replaces any earlier pinned marker with a new one tagged
 * "longPress" and resets the selected checkpoint marker to joinNormalIcon. It then opens the popup
 * with a placeholder and requests reverse geocoding, whose result GeoCodeResultListener writes
 * into addressText and the popup.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

class MapLongClickListener implements BaiduMap.OnMapLongClickListener {
    private final ChangeCPMapActivity activity;

    MapLongClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        if (latLng != null) {
            // Only latitude and longitude are set; the other BDLocation fields stay at their
            // defaults.
            BDLocation lastLocation = new BDLocation();
            lastLocation.setLatitude(latLng.latitude);
            lastLocation.setLongitude(latLng.longitude);
            activity.lastLocation = lastLocation;

            activity.loadingFlag = true;
            // Remove previous marker if exists.
            if (activity.pinnedMarker != null) {
                activity.pinnedMarker.remove();
            }

            // false here, while MyLocationClickListener passes true, tells the activity the chosen
            // point is not the user's own location.
            activity.updateLocationIcon(false);

            if (activity.selectedMarker != null) {
                activity.selectedMarker.setIcon(activity.joinNormalIcon);
            }

            // Add marker for had long pressed.
            OverlayOptions options = new MarkerOptions().position(latLng).icon(activity.regPressedIcon);
            Overlay marker = activity.baiduMap.addOverlay(options);
            // The "longPress" tag is what MarkerClickListener checks to tell this marker apart
            // from nearby checkpoint markers.
            Bundle bundle = new Bundle();
            bundle.putString("markerType", "longPress");
            marker.setExtraInfo(bundle);

            // The cast relies on addOverlay returning a Marker when given MarkerOptions.
            activity.pinnedMarker = (Marker) marker;

            activity.showCheckpointPopup(0, "我选取的点", "正在获取地理信息...");
            // Each long press starts a new lookup, so addressText ends up with whichever result
            // arrives last.
            activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    }
}
