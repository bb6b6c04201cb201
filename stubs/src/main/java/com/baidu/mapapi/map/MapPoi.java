// Stands in for the Baidu map SDK class MapPoi, a point of interest on the base map. The stand-in
// draws no base map, so it has none and never calls OnMapClickListener.onMapPoiClick.
package com.baidu.mapapi.map;

public class MapPoi {
}
