/*
 * Forwards every map status change from the Baidu map to its ZoomControlView. The zoom buttons'
 * enabled state then follows pinch and gesture zooms as well as button taps.
 */
package wa.android.hrattendance.change_checkpoint.view;

import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.MapStatus;

class MapStatusListener implements OnMapStatusChangeListener {

	final ZoomControlView zoomControl;

	MapStatusListener(ZoomControlView zoomControl) {
		this.zoomControl = zoomControl;
	}

	@Override
	public void onMapStatusChange(MapStatus status) {
		// This runs on each intermediate change, not only when a change finishes, so the buttons
		// update while a zoom is still in progress.
		zoomControl.updateZoomButtons();
	}

	@Override
	public void onMapStatusChangeFinish(MapStatus status) {

	}

	@Override
	public void onMapStatusChangeStart(MapStatus status) {

	}
}
