/*
 * Shows zoom-in and zoom-out buttons over a Baidu map. setMapView must be called before any zoom
 * button is used. It stores the map, registers a MapStatusListener, and caches the map's zoom
 * limits. Each tap zooms by one level. Each map status change, including gestures, goes through
 * the listener to updateZoomButtons, which disables a button at its limit.
 */
package wa.android.hrattendance.change_checkpoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;

import galnovex.u8.ma.hrattendance.R;

public class ZoomControlView extends RelativeLayout implements
		View.OnClickListener {

	private Button zoomInButton, zoomOutButton;
	private MapStatus mapStatus;
	private BaiduMap baiduMap;
	/**
	 * Created during field initialization, so it is ready before setMapView registers it with the
	 * map.
	 */
	BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapStatusListener(
			this);
	private float maxZoom, minZoom;

	public ZoomControlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The XML constructor is the one that inflates and wires the two buttons.
	 */
	public ZoomControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater mInflater = LayoutInflater.from(getContext());
		RelativeLayout mRelativeLayout = (RelativeLayout) mInflater.inflate(
				R.layout.zoom_controls_layout, null);
		zoomInButton = (Button) mRelativeLayout.findViewById(R.id.zoomin);
		zoomOutButton = (Button) mRelativeLayout.findViewById(R.id.zoomout);
		zoomInButton.setOnClickListener(this);
		zoomOutButton.setOnClickListener(this);
		// The inflated layout is added as a child, because it was inflated without a parent.
		addView(mRelativeLayout);
	}

	/**
	 * This needs setMapView to have been called, because it reads the current zoom from baiduMap.
	 * For example, if maxZoom were 19 and the zoom reaches 19, zoom-in is disabled and shows its
	 * forbidden background, while zoom-out stays enabled.
	 */
	final void updateZoomButtons() {
		float zoomLevel = baiduMap.getMapStatus().zoom;
		if (zoomLevel >= maxZoom) {
			zoomInButton.setBackgroundResource(R.drawable.locationchange_map_zoomin_forbidden);
			zoomInButton.setEnabled(false);
		} else {
			zoomInButton.setBackgroundResource(R.drawable.zoomin_seletor);
			zoomInButton.setEnabled(true);
		}
		if (zoomLevel <= minZoom) {
			zoomOutButton.setBackgroundResource(R.drawable.locationchange_map_zoomout_forbidden);
			zoomOutButton.setEnabled(false);
		} else {
			zoomOutButton.setBackgroundResource(R.drawable.zoomout_seletor);
			zoomOutButton.setEnabled(true);
		}
	}

	public void onClick(View view) {
		mapStatus = baiduMap.getMapStatus();
		switch (view.getId()) {
		// Both cases zoom by one whole level from the current status, then refresh the buttons at
		// once instead of waiting for the status callback.
		case R.id.zoomin:
			baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(
					mapStatus.zoom + 1.0f));
			updateZoomButtons();
			break;

		case R.id.zoomout:
			baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(
					mapStatus.zoom - 1.0f));
			updateZoomButtons();
			break;
		default:
			break;
		}
		mapStatus = baiduMap.getMapStatus();
	}

	/**
	 * The map is stored and the limits are cached before updateZoomButtons runs, because that
	 * method compares against them.
	 */
	public void setMapView(MapView mapView) {
		this.baiduMap = mapView.getMap();
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);
		maxZoom = baiduMap.getMaxZoomLevel();
		minZoom = baiduMap.getMinZoomLevel();
		updateZoomButtons();
	}
}
