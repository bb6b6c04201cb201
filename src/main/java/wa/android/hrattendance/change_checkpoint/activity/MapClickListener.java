/*
 * Clears the current selection when the map is tapped outside a POI. It calls
 * updateLocationIcon(false), sets the selected and pinned markers back to their normal icons, and
 * hides the popup. POI taps return false and do nothing.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * MapClickListener -- 地图点击监听
 */
class MapClickListener implements BaiduMap.OnMapClickListener
{
    final ChangeCPMapActivity activity;

    MapClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

    public void onMapClick(LatLng point) {
        activity.updateLocationIcon(false);
        // Each marker may be unset, so each is checked for null. The selected marker gets the join
        // icon and the pinned marker gets the register icon.
        if (this.activity.selectedMarker != null)// 更换图标
            this.activity.selectedMarker.setIcon(this.activity.joinNormalIcon);

        if (this.activity.pinnedMarker != null)// 更换图标
            this.activity.pinnedMarker.setIcon(this.activity.regNormalIcon);

        // The popup is hidden last, after the marker icons have been reset.
        this.activity.hidePopup();
    }
}
