/*
 * Closes the info window on the Baidu map when the window itself is tapped, reaching the map
 * through the marker listener's activity.
 */
package wa.android.hrattendance.activity;

import com.baidu.mapapi.map.InfoWindow;

class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {

	final MapMarkerClickListener parent;
	
	InfoWindowClickListener(MapMarkerClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onInfoWindowClick() {
		
		parent.activity.baiduMap.hideInfoWindow();
	}
	
}
