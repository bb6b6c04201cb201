// Stands in for the Baidu map SDK class BaiduMap: the state of a MapView's map. It keeps the overlays
// added until they are removed or cleared, the map status (centre and zoom, held between the min and
// max zoom levels; a change is reported to the status listener at once, without animation), the
// device's position and the info window shown. Nothing is drawn. MapView reports taps to it: a tap
// near a marker goes to the marker listener, one near the device's position to the my-location
// listener, any other to the map click listener; a long press to the long-click listener.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMapLongClickListener {
		void onMapLongClick(LatLng point);
	}

	public interface OnMyLocationClickListener {
		boolean onMyLocationClick();
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private static final float MIN_ZOOM = 3f;
	private static final float MAX_ZOOM = 21f;
	/** How far from a marker or the device's position, in dp, a tap still hits it. */
	private static final int TAP_REACH_DP = 24;

	private final MapView view;
	final List<Overlay> overlays = new ArrayList<Overlay>();
	private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
	InfoWindow infoWindow;
	private MyLocationData myLocation;
	private boolean myLocationEnabled = true;
	private MyLocationConfiguration myLocationConfiguration;
	private OnMarkerClickListener markerClickListener;
	private OnMapClickListener mapClickListener;
	private OnMapLongClickListener mapLongClickListener;
	private OnMyLocationClickListener myLocationClickListener;
	private OnMapStatusChangeListener statusChangeListener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	/** A MarkerOptions gives a Marker. */
	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.create();
		overlay.map = this;
		overlays.add(overlay);
		return overlay;
	}

	/** Removes every overlay and the info window. */
	public void clear() {
		for (Overlay overlay : overlays)
			overlay.map = null;
		overlays.clear();
		hideInfoWindow();
	}

	public void showInfoWindow(InfoWindow window) {
		hideInfoWindow();
		infoWindow = window;
		view.showInfoWindow(window);
	}

	public void hideInfoWindow() {
		if (infoWindow != null)
			view.removeInfoWindow(infoWindow);
		infoWindow = null;
	}

	public MapStatus getMapStatus() {
		return status;
	}

	public void setMapStatus(MapStatusUpdate update) {
		status = update.applyTo(status, MIN_ZOOM, MAX_ZOOM);
		view.requestLayout();
		if (statusChangeListener != null) {
			statusChangeListener.onMapStatusChangeStart(status);
			statusChangeListener.onMapStatusChange(status);
			statusChangeListener.onMapStatusChangeFinish(status);
		}
	}

	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public float getMaxZoomLevel() {
		return MAX_ZOOM;
	}

	public float getMinZoomLevel() {
		return MIN_ZOOM;
	}

	/** Whether the device's position is shown; while not, taps never reach the my-location listener. */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		myLocationConfiguration = configuration;
	}

	public void setMyLocationData(MyLocationData data) {
		myLocation = data;
	}

	public Projection getProjection() {
		return new Projection(status, view.getWidth(), view.getHeight());
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMapLongClickListener(OnMapLongClickListener listener) {
		mapLongClickListener = listener;
	}

	public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
		myLocationClickListener = listener;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		statusChangeListener = listener;
	}

	void tap(float x, float y) {
		Projection projection = getProjection();
		double reach = TAP_REACH_DP * view.getResources().getDisplayMetrics().density;
		Marker nearest = null;
		for (Overlay overlay : overlays) {
			if (overlay instanceof Marker) {
				double distance = distance(projection, ((Marker) overlay).getPosition(), x, y);
				if (distance <= reach) {
					reach = distance;
					nearest = (Marker) overlay;
				}
			}
		}
		if (nearest != null && markerClickListener != null) {
			markerClickListener.onMarkerClick(nearest);
		} else if (myLocationEnabled && myLocation != null && myLocationClickListener != null
				&& distance(projection, new LatLng(myLocation.latitude, myLocation.longitude), x, y) <= reach) {
			myLocationClickListener.onMyLocationClick();
		} else if (mapClickListener != null) {
			mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
		}
	}

	void longPress(float x, float y) {
		if (mapLongClickListener != null)
			mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
	}

	private static double distance(Projection projection, LatLng point, float x, float y) {
		Point screen = projection.toScreenLocation(point);
		return Math.hypot(screen.x - x, screen.y - y);
	}
}
