package wa.android.hrattendance.baidulocation;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;

import wa.android.common.WaApplication;

/**
 * The application: WaApplication's start-up, plus the one Baidu location client that the
 * check-in screen drives. Every fix of the client goes to the callback set last.
 */
public class MyApplication extends WaApplication implements BDLocationListener {

	public LocationClient locationClient;

	private LocationCallback locationCallback;

	@Override
	public void onCreate() {
		super.onCreate();
		SDKInitializer.initialize(getApplicationContext());
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(this);
	}

	public void setLocationCallback(LocationCallback callback) {
		locationCallback = callback;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (locationCallback != null) {
			locationCallback.onLocation(location);
		}
	}
}
