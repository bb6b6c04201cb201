/*
 * Closes the marker info window when it is tapped and gives the marker it was opened for the
 * normal icon again, reaching the map and icons through the owning MarkerClickListener's activity.
 */
package wa.android.hrattendance.activity;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;

class MarkerInfoWindowClickListener
  implements InfoWindow.OnInfoWindowClickListener
{
  final MarkerClickListener listener;
  private final Marker marker;

  MarkerInfoWindowClickListener(MarkerClickListener listener, Marker marker)
  {
    this.listener = listener;
    this.marker = marker;
  }

  @Override
  public void onInfoWindowClick()
  {
    this.listener.activity.baiduMap.hideInfoWindow();
    this.marker.setIcon(this.listener.activity.normalIcon);
  }
}
