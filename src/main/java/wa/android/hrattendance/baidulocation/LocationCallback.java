package wa.android.hrattendance.baidulocation;

import com.baidu.location.BDLocation;

/**
 * Receives the fixes of MyApplication's location client; the location may be null.
 */
public interface LocationCallback {
	void onLocation(BDLocation location);
}
