/*
 * The check-point change map, opened from the main menu. It follows the user's position, asks the
 * server for the check points near the first fix and shows those within the chosen scope as
 * markers. A marker, the user's own position or a long-pressed spot opens the popup at the foot
 * of the map: a spot shows its reverse-geocoded address and registers a new check point there
 * (CheckPointRegActivity), a check point offers joining it (JoinCheckPointActivity). The title-bar
 * item opens the list of the user's check-point requests (ChangeCPListMainActivity).
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

import nc.vo.wa.component.common.DataItem;
import nc.vo.wa.component.common.DataItemGroup;
import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.change_checkpoint.view.ZoomControlView;
import galnovex.u8.ma.hrattendance.R;

public class ChangeCPMapActivity extends BaseActivity {

	/** The widest scope (ChangeCpZoomClickListener); the scopes filter the answer for this range. */
	private static final int QUERY_RANGE = 8000;

	LoadingDialog progressDialog;
	/** The last answer that held a "near" group, with the "current" group of joined points. */
	DataItemList checkpointList;
	/** The "near" items of checkpointList; filteredItems are those shown, within the scope. */
	private List<DataItem> nearbyItems = new ArrayList<DataItem>();
	List<DataItem> filteredItems = new ArrayList<DataItem>();
	private List<Overlay> nearbyMarkers = new ArrayList<Overlay>();
	BDLocation currentLocation;
	/** The long-pressed spot; it is the one registered while loadingFlag is set. */
	BDLocation lastLocation;
	boolean loadingFlag;
	boolean firstFix = true;
	/** True while the popup shows a spot, whose address the geocoder may fill in. */
	boolean canRegister;
	String addressText;
	GeoCoder geoCoder;
	Marker selectedMarker;
	Marker pinnedMarker;
	MapView mapView;
	BaiduMap baiduMap;
	private LocationClient locationClient;
	BitmapDescriptor joinNormalIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.locationchange_map_join_normal);
	private BitmapDescriptor joinPressedIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.locationchange_map_join_pressed);
	BitmapDescriptor regNormalIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.locationchange_map_register_normal);
	BitmapDescriptor regPressedIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.locationchange_map_register_pressed);
	private BitmapDescriptor locationNormalIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.locationchange_map_location_normal);
	private BitmapDescriptor locationPressedIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.locationchange_map_location_pressed);
	private View popupView;
	private TextView popupTitleView;
	TextView popupAddressView;
	private Button registerButton;
	private Button joinButton;
	/** The scope button now chosen. */
	private TextView scopeView;

	/** Keeps the "near" items of the answer for the scopes to filter. */
	void parseNearbyItems(DataItemList list) {
		nearbyItems.clear();
		for (DataItemGroup group : list.getDatagroups()) {
			if ("near".equals(group.getGroupkey()) && group.getItems() != null)
				nearbyItems.addAll(group.getItems());
		}
	}

	/**
	 * Replaces the check-point markers with those of the nearby items at most range metres away,
	 * by the distance the server measured from the user's position.
	 */
	void showMarkersWithinRange(int range) {
		for (Overlay marker : nearbyMarkers)
			marker.remove();
		nearbyMarkers.clear();
		filteredItems.clear();
		for (DataItem item : nearbyItems) {
			if (Double.parseDouble(item.getExtend().getValue("distance")) > range)
				continue;
			// The item's value is its position, "latitude,longitude".
			String[] position = item.getValue().split(",");
			LatLng latLng = new LatLng(Double.parseDouble(position[0]),
					Double.parseDouble(position[1]));
			Overlay marker = baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(
					joinNormalIcon));
			Bundle info = new Bundle();
			info.putString("markerType", "near");
			info.putString("checkPointId", item.getKey());
			info.putString("checkPointName", item.getName());
			info.putString("checkPointAddress", item.getTag());
			marker.setExtraInfo(info);
			nearbyMarkers.add(marker);
			filteredItems.add(item);
		}
	}

	void showAlert(String message) {
		DialogUtil.showDialog(DialogUtil.defaultTitle, message,
				new String[] { DialogUtil.confirmLabel }, this, new ChangeCpEmptyDialogListener(this));
	}

	/** Draws the user's position as chosen (true) or not. */
	void updateLocationIcon(boolean selected) {
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.NORMAL, true,
				selected ? locationPressedIcon : locationNormalIcon));
	}

	/**
	 * Type 0 shows a spot, the user's own or a picked one, with the button that registers it as a
	 * check point; type 1 shows a nearby check point with the button that joins it.
	 */
	void showCheckpointPopup(int type, String title, String address) {
		canRegister = type == 0;
		popupTitleView.setText(title);
		popupAddressView.setText(address);
		registerButton.setVisibility(canRegister ? View.VISIBLE : View.GONE);
		joinButton.setVisibility(canRegister ? View.GONE : View.VISIBLE);
		popupView.setVisibility(View.VISIBLE);
	}

	void hidePopup() {
		popupView.setVisibility(View.GONE);
	}

	void selectMarker(Marker marker) {
		updateLocationIcon(false);
		if (selectedMarker != null)
			selectedMarker.setIcon(joinNormalIcon);
		marker.setIcon(joinPressedIcon);
		selectedMarker = marker;
	}

	/** Asks for the check points around currentLocation. */
	void requestNearbyData() {
		progressDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.CHECK_POINT_LIST)
				.appendParameter("personid", getSessionValue("PERSON_ID"))
				.appendParameter("location",
						currentLocation.getLatitude() + "," + currentLocation.getLongitude())
				.appendParameter("range", String.valueOf(QUERY_RANGE));
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				new ChangeCpMapQueryCallback(this));
	}

	/** The join screen's list: the check points shown and those the user already belongs to. */
	DataItemList toDataItemList(List<DataItem> items) {
		List<DataItemGroup> groups = new ArrayList<DataItemGroup>();
		DataItemGroup near = new DataItemGroup();
		near.setGroupkey("near");
		near.setItems(new ArrayList<DataItem>(items));
		groups.add(near);
		for (DataItemGroup group : checkpointList.getDatagroups()) {
			if ("current".equals(group.getGroupkey()))
				groups.add(group);
		}
		DataItemList list = new DataItemList();
		list.setDatagroups(groups);
		return list;
	}

	/** Marks the chosen scope button, zooms to its level and shows the markers within its range. */
	void switchScope(TextView scope, int zoom, int range) {
		scopeView.setSelected(false);
		scope.setSelected(true);
		scopeView = scope;
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
		showMarkersWithinRange(range);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("考勤点变更");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkpoint_map);
		mapView = (MapView) findViewById(R.id.checkpoint_map);
		baiduMap = mapView.getMap();
		// Level 15 goes with the first scope, 2000 metres, which is chosen at the start.
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
		baiduMap.setMyLocationEnabled(true);
		updateLocationIcon(false);
		baiduMap.setOnMapClickListener(new MapClickListener(this));
		baiduMap.setOnMapLongClickListener(new MapLongClickListener(this));
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
		baiduMap.setOnMyLocationClickListener(new MyLocationClickListener(this));
		((ZoomControlView) findViewById(R.id.checkpoint_zoom)).setMapView(mapView);

		scopeView = (TextView) findViewById(R.id.checkpoint_scope_2000);
		scopeView.setSelected(true);
		scopeView.setOnClickListener(new ZoomInClickListener(this));
		findViewById(R.id.checkpoint_scope_4000).setOnClickListener(new ZoomMidClickListener(this));
		findViewById(R.id.checkpoint_scope_6000).setOnClickListener(new ZoomOutClickListener(this));
		findViewById(R.id.checkpoint_scope_8000).setOnClickListener(
				new ChangeCpZoomClickListener(this));

		popupView = findViewById(R.id.checkpoint_popup);
		popupTitleView = (TextView) findViewById(R.id.checkpoint_popup_title);
		popupAddressView = (TextView) findViewById(R.id.checkpoint_popup_address);
		registerButton = (Button) findViewById(R.id.checkpoint_popup_register);
		registerButton.setOnClickListener(new ChangeCpRegisterClickListener(this));
		joinButton = (Button) findViewById(R.id.checkpoint_popup_join);
		joinButton.setOnClickListener(new ChangeCpJoinClickListener(this));

		progressDialog = showLoading(null, null, false);
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this));

		// Every fix moves the user's dot; the first one also starts the nearby query.
		locationClient = new LocationClient(getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(2000);
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(new ChangeCpLocationListener(this));
		locationClient.start();
		locationClient.requestLocation();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem item = menu.add(Menu.NONE, 0, 1, "变更申请");
		item.setIcon(getResources().getDrawable(R.drawable.action_icon_list));
		MenuItemCompat.setShowAsAction(item, 1);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0)
			startActivity(new Intent(this, ChangeCPListMainActivity.class));
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		locationClient.stop();
		geoCoder.destroy();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		for (BitmapDescriptor icon : new BitmapDescriptor[] { joinNormalIcon, joinPressedIcon,
				regNormalIcon, regPressedIcon, locationNormalIcon, locationPressedIcon })
			icon.recycle();
	}
}
