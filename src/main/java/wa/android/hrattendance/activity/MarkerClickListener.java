/*
 * Handles taps on map markers for RecordMapActivity: it restores the previously selected marker's
 * normal icon, gives the tapped one the pressed icon and shows an info window listing that
 * marker's records. The marker's z-index is the key into sortedGroups, so each marker needs the
 * index of its record group.
 */
package wa.android.hrattendance.activity;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

import wa.android.hrattendance.ui.ListViewForScrollView;
import wa.android.hrattendance.ui.adapter.MapRecordAdapter;

import galnovex.u8.ma.hrattendance.R;

class MarkerClickListener
  implements BaiduMap.OnMarkerClickListener
{
  final RecordMapActivity activity;

  MarkerClickListener(RecordMapActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onMarkerClick(Marker marker)
  {
    if (this.activity.selectedMarker != null)
      this.activity.selectedMarker.setIcon(this.activity.normalIcon);
    this.activity.selectedMarker = marker;
    View view = LayoutInflater.from(this.activity).inflate(R.layout.layout_map_recordlist, null);
    ListViewForScrollView recordListView = (ListViewForScrollView)view.findViewById(R.id.list_records);
    LatLng position = marker.getPosition();
    Point point = this.activity.baiduMap.getProjection().toScreenLocation(position);
    LatLng windowPosition = this.activity.baiduMap.getProjection().fromScreenLocation(point);
    marker.setIcon(this.activity.pressedIcon);
    // The window click listener keeps this marker so it can reset the marker's icon when the
    // window is tapped.
    MarkerInfoWindowClickListener clickListener = new MarkerInfoWindowClickListener(this, marker);
    List records = (List)this.activity.sortedGroups.get(marker.getZIndex());
    recordListView.setAdapter(new MapRecordAdapter(this.activity, records));
    this.activity.infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), windowPosition, 0, clickListener);
    this.activity.baiduMap.showInfoWindow(this.activity.infoWindow);
    // Returning true tells the map that this click has been handled.
    return true;
  }
}
