// Stands in for the Baidu map SDK interface OnGetGeoCoderResultListener: GeoCoder's answers, on the
// main thread.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

	void onGetGeoCodeResult(GeoCodeResult result);

	void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
