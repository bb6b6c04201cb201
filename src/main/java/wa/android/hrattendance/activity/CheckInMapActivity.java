/*
 * Shows one position on a Baidu map: it reads a PositionInfo from the launching intent, sets zoom
 * level 14, drops a marker there and centres the view on it. A button holding the address is
 * handed to the marker-click listener to serve as its popup. Pause, resume and destroy are
 * forwarded to the MapView, and the marker bitmap is released on destroy.
 */
package wa.android.hrattendance.activity;

import android.os.Bundle;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import wa.android.common.activity.BaseActivity;
import wa.android.hrattendance.model.PositionInfo;

public class CheckInMapActivity extends BaseActivity
{
  private MapView mapView;
  InfoWindow infoWindow;
  /**
   * Replaced in onCreate by the intent extra "locationEntity".
   */
  PositionInfo locationEntity = new PositionInfo();
  private PositionInfo defaultLocation = new PositionInfo();
  BaiduMap baiduMap;
  /**
   * Created when the activity is constructed and shared by every marker; it is recycled in
   * onDestroy.
   */
  BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(galnovex.u8.ma.hrattendance.R.drawable.locationchange_map_register_normal);

  /**
   * Must run after locationEntity is set, because the button text is the address at the time of
   * this call.
   */
  private void showMarkerPopup(){
    Button button = new Button(getApplicationContext());
    button.setBackgroundResource(galnovex.u8.ma.hrattendance.R.drawable.baidu_popup);
    // -16777216 is 0xFF000000, opaque black.
    button.setTextColor(-16777216);
    button.setTextSize(12.0f);
    button.setText(locationEntity.getAddress());
    baiduMap.setOnMarkerClickListener(new MapMarkerClickListener(this,button));
  }
  
  public void showLocation(PositionInfo loc)
  {
	LatLng latlng = new LatLng(loc.getLatitude(),loc.getLongitude());
    // zIndex 0 keeps the marker on the lowest overlay layer.
    MarkerOptions markerOptions = new MarkerOptions().position(latlng).icon(markerIcon).zIndex(0); 
    baiduMap.addOverlay(markerOptions);
    // Only the centre moves; the zoom level set in onCreate stays.
    MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(latlng);
    baiduMap.setMapStatus(status);
  }


  @Override
  protected void initTitleBar()
  {
    super.initTitleBar();
    titleBar.setTitle("地图定位");
    titleBar.setBackVisible(true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(galnovex.u8.ma.hrattendance.R.layout.activity_checkin_map);
    mapView = ((MapView)findViewById(galnovex.u8.ma.hrattendance.R.id.bmapView));
    baiduMap = mapView.getMap();
    // Zoom is set before the marker is placed, so the first view of the position is already at
    // level 14.
    MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0f);
    baiduMap.setMapStatus(msu);
    locationEntity = ((PositionInfo)getIntent().getSerializableExtra("locationEntity"));
    // The address replaces the title only when both the entity and its address are present.
    if(locationEntity != null && locationEntity.getAddress() != null)
    	titleBar.setTitle(locationEntity.getAddress());
    showMarkerPopup();
    showLocation(locationEntity);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // The MapView is destroyed after the base class, then the shared icon is released.
    mapView.onDestroy();
    markerIcon.recycle();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    mapView.onPause();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    mapView.onResume();
  }
  
}
