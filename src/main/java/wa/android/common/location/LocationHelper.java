/*
 * Starts location requests and routes their results to one static LocationCallback. locate creates
 * a fresh LocationClient, configures it and registers LocationForwarder, which converts every fix
 * with buildResult. locateAndGeocode registers ReverseGeocodeListener instead; it handles only the
 * first fix and, when that fix has no address, asks geoCoder for one, finishing in
 * GeocodeResultListener. All state is static and shared with these listeners, so a new request
 * replaces the previous request's client and callback. Setup failures are reported at once through
 * buildResult(null).
 */
package wa.android.common.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.geocode.GeoCoder;

public class LocationHelper {

	/**
	 * Set by configureClient. False means the options could not be applied, so the client is never
	 * started.
	 */
	private static boolean optionsReady;
    private static LocationClient client = null;
    /**
     * The single shared receiver. Each new request overwrites it, so only the latest caller gets
     * results.
     */
    public static LocationCallback listener;

    static GeoCoder geoCoder = null;
    /**
     * ReverseGeocodeListener fills this, and GeocodeResultListener adds the address to it before
     * forwarding it to the listener.
     */
    static LocationResult lastResult;
    // 只处理第一次定位回调
    static boolean geoPending = true;

    /**
     * Always returns a new object. A null location gives success false and a failure message;
     * otherwise setLocType derives success from the code, so 161 yields success and the message
     * 定位成功, while 62 yields failure.
     */
    public static LocationResult buildResult(BDLocation location) {
        LocationResult locationResult = new LocationResult();
        if (location == null) {
            locationResult.setMessage("定位失败");
            locationResult.setSuccess(false);
        } else {
            locationResult.setTime(location.getTime());
            locationResult.setLocType(location.getLocType());
            locationResult.setLatitude(location.getLatitude());
            locationResult.setLongitude(location.getLongitude());
            locationResult.setRadius(location.getRadius());
            // Only GPS fixes copy speed, satellites and direction, and only network fixes copy
            // address and operators. Any other type keeps those fields at their defaults, so its
            // address stays null.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                locationResult.setSpeed(location.getSpeed());
                locationResult.setSatelliteNumber(location.getSatelliteNumber());
                locationResult.setDirection(location.getDirection());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                locationResult.setAddress(location.getAddrStr());
                locationResult.setOperators(location.getOperators());
            }
            // setLocType has set success from the code; the message follows it.
            locationResult.setMessage(locationResult.isSuccess() ? "定位成功" : "定位失败");
        }
        return locationResult;
    }

    /**
     * The client must be assigned first. If client is null, setLocOption throws, and the catch
     * records optionsReady as false instead of passing the exception on.
     */
    public static void configureClient() {
        try {
            LocationClientOption mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式Hight_Accuracy高精度
            mOption.setCoorType("bd09ll");// 设置坐标类型bd09ll
            mOption.setIsNeedAddress(true);// 返回的定位结果包含地址信息
            mOption.setNeedDeviceDirect(false);// 返回的定位结果不包含手机机头的方向
            client.setLocOption(mOption);
            optionsReady = true;
        } catch (Exception e) {
            optionsReady = false;
            e.printStackTrace();
        }
    }

    public static void locate(Context pContext, LocationCallback pListener) {
    	
        // Stopping first keeps the previous client from delivering further fixes once client and
        // listener are replaced.
        stop();
        client = new LocationClient(pContext);
        listener = pListener;
        configureClient();
        client.registerLocationListener(new LocationForwarder());
        // If the options failed, or the client does not report itself started, the callback gets
        // buildResult(null) immediately instead of waiting for a fix.
        if (!optionsReady) {
            LocationResult result = new LocationResult();
            result.setMessage("设置定位参数异常");
            pListener.onLocationResult(LocationHelper.buildResult(null));
        } else {
            client.start();
            if (client.isStarted()) {
                client.requestLocation();
            } else {
                pListener.onLocationResult(LocationHelper.buildResult(null));
            }
        }
    }

    /**
     * Stops the client but keeps the reference; if no request has been made yet, this does
     * nothing.
     */
    public static void stop() {
        if (client != null) {
            client.stop();
        }
    }

    public static void locateAndGeocode(Context pContext,
                                        LocationCallback pListener) {
        // Reset before registering, so ReverseGeocodeListener accepts the first fix of this
        // request.
        geoPending = true;
        stop();
        client = new LocationClient(pContext);
        configureClient();
        listener = pListener;
        // Creates a new GeoCoder for each request, replacing the shared one; its listener
        // completes the chain when the fix lacks an address.
        geoCoder = GeoCoder.newInstance();
        client.registerLocationListener(new ReverseGeocodeListener());
        geoCoder.setOnGetGeoCodeResultListener(new GeocodeResultListener());
        if (!optionsReady) {
            pListener.onLocationResult(LocationHelper.buildResult(null));
            return;
        }
        client.start();
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            pListener.onLocationResult(LocationHelper.buildResult(null));
        }
    }
}
