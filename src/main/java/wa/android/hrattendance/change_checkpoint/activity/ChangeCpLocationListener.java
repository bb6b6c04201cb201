package wa.android.hrattendance.change_checkpoint.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * Updates the user marker on every fix; only the first fix centers the map and queries nearby
 * checkpoints.
 */
class ChangeCpLocationListener implements BDLocationListener {
	final ChangeCPMapActivity activity;

	ChangeCpLocationListener(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation paramBDLocation) {
		// Fixes that arrive before the map view exists are dropped entirely.
		if ((paramBDLocation == null) || (this.activity.mapView == null))
			return;
		this.activity.currentLocation = paramBDLocation;
		MyLocationData locationData = new MyLocationData.Builder()
				.accuracy(paramBDLocation.getRadius()).direction(100.0F)
				.latitude(paramBDLocation.getLatitude())
				.longitude(paramBDLocation.getLongitude()).build();
		this.activity.baiduMap.setMyLocationData(locationData);
		// firstFix is cleared before the query, so later fixes never repeat it.
		boolean bool = this.activity.firstFix;
		if (bool) {
			this.activity.firstFix = false;
			MapStatusUpdate localMapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(
					paramBDLocation.getLatitude(), paramBDLocation.getLongitude()));
			this.activity.baiduMap.animateMapStatus(localMapStatusUpdate);
			this.activity.requestNearbyData();
		}
	}
}
