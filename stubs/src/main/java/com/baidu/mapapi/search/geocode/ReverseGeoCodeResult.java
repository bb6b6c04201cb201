// Stands in for the Baidu map SDK class ReverseGeoCodeResult: the address found for a point, or the
// error RESULT_NOT_FOUND when Android's Geocoder gave none.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

	private final LatLng location;
	private final String address;

	ReverseGeoCodeResult(LatLng location, String address) {
		this.location = location;
		this.address = address;
		error = address == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
	}

	public String getAddress() {
		return address;
	}

	/** The point that was asked about. */
	public LatLng getLocation() {
		return location;
	}
}
