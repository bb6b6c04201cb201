// Stands in for the Baidu map SDK class Projection: turns points into view pixels and back, by the
// Web Mercator projection at the map's zoom (256 pixels for the world at zoom 0), with the map's
// centre in the middle of the view.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

	private final MapStatus status;
	private final int width;
	private final int height;

	Projection(MapStatus status, int width, int height) {
		this.status = status;
		this.width = width;
		this.height = height;
	}

	public Point toScreenLocation(LatLng point) {
		double scale = 256 * Math.pow(2, status.zoom);
		double x = (mercatorX(point) - mercatorX(status.target)) * scale + width / 2.0;
		double y = (mercatorY(point) - mercatorY(status.target)) * scale + height / 2.0;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}

	public LatLng fromScreenLocation(Point point) {
		double scale = 256 * Math.pow(2, status.zoom);
		double x = (point.x - width / 2.0) / scale + mercatorX(status.target);
		double y = (point.y - height / 2.0) / scale + mercatorY(status.target);
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
	}

	private static double mercatorX(LatLng point) {
		return (point.longitude + 180) / 360;
	}

	private static double mercatorY(LatLng point) {
		double sin = Math.sin(Math.toRadians(point.latitude));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}
}
