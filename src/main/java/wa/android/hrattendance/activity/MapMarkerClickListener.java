/*
 * Shows an info window at a tapped marker on the Baidu map, built from the given button's view and
 * stored on the activity; tapping the window hides it through InfoWindowClickListener.
 */
package wa.android.hrattendance.activity;

import android.graphics.Point;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

class MapMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final CheckInMapActivity activity;
	private final Button button;
	
	MapMarkerClickListener(CheckInMapActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public boolean onMarkerClick(Marker marker) {

		LatLng ll = marker.getPosition();
        // The marker position is projected to screen pixels and back to a map point, and the
        // window is placed there with a y offset of 0; returning true consumes the marker click.
        Point p = activity.baiduMap.getProjection().toScreenLocation(ll);
        LatLng llInfo = activity.baiduMap.getProjection().fromScreenLocation(p);
        // 为弹出的InfoWindow添加点击事件
        InfoWindowClickListener infoWindowClickListener =
        		new InfoWindowClickListener(MapMarkerClickListener.this);
        
        // 创建InfoWindow
        activity.infoWindow =
        		new InfoWindow(BitmapDescriptorFactory.fromView(button),
                llInfo, 0, infoWindowClickListener);
        
        // 显示InfoWindow
        activity.baiduMap.showInfoWindow(activity.infoWindow);
		
        return true;
	}

}
