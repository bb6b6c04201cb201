// Stands in for the Baidu map SDK class MapStatusUpdate: a change of the map's centre or of its zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

	private final LatLng target;
	private final Float zoom;

	MapStatusUpdate(LatLng target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	/** The status after this change; the zoom is held within min and max. */
	MapStatus applyTo(MapStatus status, float min, float max) {
		float newZoom = zoom == null ? status.zoom : Math.max(min, Math.min(max, zoom));
		return new MapStatus(target == null ? status.target : target, newZoom);
	}
}
