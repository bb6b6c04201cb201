/*
 * Handles taps on map markers by their "markerType" extra. Nearby checkpoint markers drop any
 * pinned point, become selected, and show a type 1 popup with the name and address stored on the
 * marker. The long-press marker is reset to its pressed icon and shows the cached address again.
 * The click is always consumed.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final ChangeCPMapActivity activity;

    MarkerClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker must carry extra info; a null bundle would throw here.
        final Bundle info = marker.getExtraInfo();
        String markerType = info.getString("markerType");

        if (markerType != null && "near".equals(markerType)) {
            if (activity.pinnedMarker != null) {
                activity.pinnedMarker.remove();
                activity.loadingFlag = false;
            }
            activity.selectMarker(marker);

            String name = info.getString("checkPointName");
            String address = info.getString("checkPointAddress");

            activity.showCheckpointPopup(1, name, address);
        } else if (markerType != null && "longPress".equals(markerType)) {
            if (activity.pinnedMarker != null) {
                activity.pinnedMarker.setIcon(activity.regPressedIcon);
            }
            // addressText stays null until the first geocode result arrives, so the popup is not
            // reopened before then; after a failed lookup it is "" and the popup shows an empty
            // address.
            if (activity.addressText != null) {
                activity.showCheckpointPopup(0, "我选取的点", activity.addressText);
            }
        }
        // Returning true consumes the click for every marker, tagged or not.
        return true;
    }
}
