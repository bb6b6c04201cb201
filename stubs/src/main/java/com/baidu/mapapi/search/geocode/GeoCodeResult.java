// Stands in for the Baidu map SDK class GeoCodeResult, the answer to a forward geocoding. Callers only
// name it in OnGetGeoCoderResultListener; the stand-in's GeoCoder answers reverse geocoding alone.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
