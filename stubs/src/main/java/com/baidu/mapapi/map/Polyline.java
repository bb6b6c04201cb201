// Stands in for the Baidu map SDK class Polyline: a line through points, made by PolylineOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

final class Polyline extends Overlay {

	final List<LatLng> points;
	final int color;
	final int width;
	final boolean visible;

	Polyline(List<LatLng> points, int color, int width, boolean visible) {
		this.points = points;
		this.color = color;
		this.width = width;
		this.visible = visible;
	}
}
