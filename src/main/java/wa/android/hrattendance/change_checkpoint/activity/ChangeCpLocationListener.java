/*
 * Receives location fixes for the checkpoint map. A fix is ignored if it is null or the map view
 * is gone. Otherwise it is stored as currentLocation and drawn as the user's position with its
 * accuracy radius. Only the first fix while firstFix is set centres the map on it and requests
 * nearby checkpoint data. firstFix is cleared before that, so later fixes skip this step.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

class ChangeCpLocationListener implements BDLocationListener {
	final ChangeCPMapActivity activity;

	ChangeCpLocationListener(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if ((location == null) || (this.activity.mapView == null))
			return;
		this.activity.currentLocation = location;
		MyLocationData locationData = new MyLocationData.Builder()
				.accuracy(location.getRadius()).direction(100.0F)
				.latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		this.activity.baiduMap.setMyLocationData(locationData);
		boolean bool = this.activity.firstFix;
		if (bool) {
			this.activity.firstFix = false;
			MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(
					location.getLatitude(), location.getLongitude()));
			this.activity.baiduMap.animateMapStatus(statusUpdate);
			this.activity.requestNearbyData();
		}
	}
}
