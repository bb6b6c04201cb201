/*
 * Shows one day's attendance records on a Baidu map when the intent sets isShow. onCreate copies
 * the intent's record list into records, keeping only entries with a usable location. buildGroups
 * then collects them into groupedRecords, sorts the groups by their first record's time into
 * sortedGroups and derives one point per group. addMarkers and drawPolyline place a marker for
 * each point and join the points in time order. The activity's onPause, onResume and onDestroy
 * drive the MapView, and the two marker icons live as long as the activity.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wa.android.common.activity.BaseActivity;
import galnovex.u8.ma.hrattendance.R;

public class RecordMapActivity extends BaseActivity {

	private MapView mapView = null;
	/**
	 * Groups ordered by their first record's time, at the same index as the matching entry in
	 * points.
	 */
	List<List<HashMap<String, String>>> sortedGroups;
	String recordDate;
	private boolean showRecords;
	/**
	 * Intent records that carry a usable location; the only input to buildGroups.
	 */
	private List<HashMap<String, String>> records = new ArrayList<HashMap<String, String>>();
	/**
	 * One map position per group, taken from the group's first record; addMarkers and drawPolyline
	 * read it, so buildGroups has to fill it before they run.
	 */
	private List<LatLng> points;
	/**
	 * Key prefix for records without a name; buildGroups appends a running number so that each
	 * such record forms its own group, e.g. nopointname1, nopointname2.
	 */
	private String noPointName = "nopointname";
	List<ArrayList<HashMap<String, String>>> groupList;
	/**
	 * Keyed by record name, or by a prefix plus counter for records that must stay alone; every
	 * value is an ArrayList, which buildGroups relies on when it casts.
	 */
	private HashMap<String, List<HashMap<String, String>>> groupedRecords = new HashMap<String, List<HashMap<String, String>>>();
	BaiduMap baiduMap;
	InfoWindow infoWindow;
	Marker selectedMarker = null;
	BitmapDescriptor pressedIcon;
	BitmapDescriptor normalIcon;

	public RecordMapActivity() {
		super();
		this.sortedGroups = new ArrayList<List<HashMap<String, String>>>();
		this.points = new ArrayList<LatLng>();
		this.showRecords = false;
		this.selectedMarker = null;
		// Both icons are loaded once per activity instance and released in onDestroy.
		this.normalIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.record_map_point_normal);
		this.pressedIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.record_map_point_pressed);

	}

	/**
	 * Joins the points in list order, which is time order after buildGroups; with zero or one
	 * point nothing is drawn, since a line needs two ends.
	 */
	private void drawPolyline() {

		// 如果位置点大于1个则在地图上连线
		List<LatLng> points2 = points;
		if (points.size() > 1) {
			LatLng[] point = new LatLng[points.size()];

			for (int i = 0; i < points.size(); i++) {
				point[i] = points.get(i);
			}

			OverlayOptions ooPolyline = new PolylineOptions().points(points2)
					.color(0x7E0000FF).visible(true).width(2);
			baiduMap.addOverlay(ooPolyline);
		}

	}

	/**
	 * Adds one marker per point with its list index as z-index, then centres the map on
	 * points.get(0), the earliest group, so points must not be empty here.
	 */
	private void addMarkers() {
		int listSize = points.size();
		for (int i = 0; i < listSize; i++) {
			LatLng recordPoint = points.get(i);
			OverlayOptions option = new MarkerOptions().position(recordPoint)
					.icon(this.normalIcon).zIndex(i);
			baiduMap.addOverlay(option);

		}
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(points.get(0));
		baiduMap.setMapStatus(u);
	}

	private void setMarkerClickListener() {
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
	}

	/**
	 * 判断时间先后 第一个时间<第二个时间 返回true
	 * 
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public boolean isBefore(String startTime, String endTime) {
		// Both strings are parsed as HH:mm, e.g. "08:30" against "09:05" gives true; the test is
		// strict, so equal times give false and the sort in buildGroups leaves such groups where
		// they are. If parsing throws, the stack trace is printed and the dates keep their initial
		// values.
		Date startDate = new Date();
		Date endDate = new Date();
		String format = "HH:mm";
		SimpleDateFormat df = new SimpleDateFormat(format);
		try {
			startDate = df.parse(startTime);
			endDate = df.parse(endTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return startDate.before(endDate);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("出勤记录");
		View customView = LayoutInflater.from(this).inflate(
				R.layout.layout_checkrecord_actionbar, null);
		TextView dateText = (TextView) customView
				.findViewById(R.id.text_date);
		// Shows recordDate, taken from the recorddate intent extra.
		dateText.setText(recordDate);
		titleBar.setCustomView(customView);
	}

	/*
	 * 根据名称对出勤记录分组
	 */
	protected void buildGroups() {
		// One counter serves the standalone keys of both unnamed and 无考勤 records, so their
		// suffixes never repeat within one call; it starts at 1.
		int index = 1;
		for (HashMap<String, String> record : records) {
			// Unnamed records each become a single-entry group labelled 外出 under a numbered key,
			// so they are never merged with one another.
			if (record.get("name") == null || "".equals(record.get("name"))) {
				List<HashMap<String, String>> recorddata = new ArrayList<HashMap<String, String>>();
				HashMap<String, String> recorditem = new HashMap<String, String>();
				recorditem.put("time", record.get("time"));
				recorditem.put("location", record.get("location"));
				recorditem.put("address", record.get("address"));
				recorditem.put("name", "外出");
				recorddata.add(recorditem);
				groupedRecords
						.put(this.noPointName + String.valueOf(index), recorddata);
				index++;
			}

			// Names containing 无考勤 also get a single-entry group keyed by name plus counter, so
			// two such records with the same name stay separate.
			if (record.get("name") != null && record.get("name").contains("无考勤")) {
				List<HashMap<String, String>> recorddata = new ArrayList<HashMap<String, String>>();
				HashMap<String, String> recorditem = new HashMap<String, String>();
				recorditem.put("time", record.get("time"));
				recorditem.put("location", record.get("location"));
				recorditem.put("address", record.get("address"));
				recorditem.put("name", record.get("name"));
				recorddata.add(recorditem);
				groupedRecords.put(
						record.get("name") + String.valueOf(index), recorddata);
				index++;
			}

			// Both standalone cases are already stored above, so they skip the merge below.
			if (record.get("name") == null || "".equals(record.get("name")))
				continue;

			if (record.get("name").contains("无考勤"))
				continue;

			// Remaining records are merged by exact name in input order; e.g. A at 08:00, an
			// unnamed record, then A at 12:00 give the groups A [08:00, 12:00] and nopointname1
			// [the unnamed one].
			List<HashMap<String, String>> tmp = groupedRecords.get(record
					.get("name"));
			if (tmp == null || tmp.size() == 0) {
				List<HashMap<String, String>> recorddata = new ArrayList<HashMap<String, String>>();
				HashMap<String, String> recorditem = new HashMap<String, String>();
				recorditem.put("time", record.get("time"));
				recorditem.put("location", record.get("location"));
				recorditem.put("address", record.get("address"));
				recorditem.put("name", record.get("name"));
				recorddata.add(recorditem);
				groupedRecords.put(record.get("name"), recorddata);
			} else {
				HashMap<String, String> recorditem = new HashMap<String, String>();
				recorditem.put("time", record.get("time"));
				recorditem.put("location", record.get("location"));
				recorditem.put("address", record.get("address"));
				recorditem.put("name", record.get("name"));
				tmp.add(recorditem);
				groupedRecords.put(record.get("name"), tmp);
			}
		}
		// HashMap iteration order is unspecified, so groupList starts in arbitrary order and is
		// sorted next; the cast below holds because every stored list was created as an ArrayList.
		Iterator iterator = this.groupedRecords.entrySet().iterator();
		groupList = new ArrayList<ArrayList<HashMap<String, String>>>();
		while (iterator.hasNext()) {
			@SuppressWarnings("rawtypes")
			Map.Entry entry = (Map.Entry) iterator.next();
			List<HashMap<String, String>> val = (List<HashMap<String, String>>) entry
					.getValue();
			groupList.add((ArrayList<HashMap<String, String>>) val);
		}

		// 按每组第一条记录的时间排序
		for (int i = 1; i < groupList.size(); i++) {
			for (int k = 0; k < groupList.size() - i; k++) {

				ArrayList<HashMap<String, String>> currentGroup = groupList.get(k);
				ArrayList<HashMap<String, String>> nextGroup = groupList.get(k + 1);
				if (isBefore(nextGroup.get(0).get("time"), currentGroup.get(0).get("time"))) {
					groupList.set(k, nextGroup);
					groupList.set(k + 1, currentGroup);
				}

			}
		}

		// Only each group's first record becomes a point, so points and sortedGroups line up by
		// index j.
		points = new ArrayList<LatLng>();
		for (int j = 0; j < groupList.size(); j++) {
			HashMap<String, String> item = groupList.get(j).get(0);
			this.sortedGroups.add(groupList.get(j));
			// location must hold two comma-separated numbers; the first goes to the LatLng's first
			// (latitude) argument and the second to longitude, e.g. "39.9,116.4" gives
			// LatLng(39.9, 116.4).
			String[] location = item.get("location").split(",");
			Double longitude = Double.valueOf(location[0]);
			Double latitude = Double.valueOf(location[1]);
			LatLng recordPoint = new LatLng(longitude.doubleValue(),
					latitude.doubleValue());
			points.add(recordPoint);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recordmap);

		mapView = (MapView) this.findViewById(R.id.bmapsView);
		baiduMap = mapView.getMap();

		// Zoom is fixed at 14 before any marker is added; addMarkers later only moves the centre.
		MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(14.0f);
		baiduMap.setMapStatus(update);

		recordDate = getIntent().getStringExtra("recorddate");

		// Unless isShow is true, nothing is drawn and only a message is shown.
		showRecords = getIntent().getBooleanExtra("isShow", false);

		if (showRecords) {
			recordDate = getIntent().getStringExtra("recorddate");
			// listdata is read as a list of string maps, one per record.
			List<HashMap<String, String>> chkRec = (List<HashMap<String, String>>) getIntent()
					.getExtras().get("listdata");

			if ((chkRec != null) && (chkRec.size() > 0))
				for (int i = 0; i < chkRec.size(); i++) {
					// Records whose location is null, empty or just a comma are dropped, because
					// buildGroups must split location into two numbers.
					HashMap<String, String> item = chkRec.get(i);
					// 如果位置信息不存在不显示
					if (item.get("location") == null)
						continue;
					else if (item.get("location").equals(""))
						continue;
					else if (item.get("location").equals(","))
						continue;
					else
						records.add(item);
				}
			// buildGroups must run before addMarkers and drawPolyline because it fills points.
			setMarkerClickListener();
			buildGroups();
			addMarkers();
			drawPolyline();
		} else {
			showMessage("无移动打卡记录");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.checkmap, menu);

		MenuItem menuItem = menu.findItem(R.id.action_switch_view);

		ImageButton buttonButton = (ImageButton) MenuItemCompat
				.getActionView(menuItem).findViewById(R.id.button_switch);
		// The switch button lives in the menu item's action view, so it is looked up there rather
		// than in the activity layout.
		buttonButton.setOnClickListener(new RecordMapListClickListener(this));

		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
		mapView.onDestroy();
		// The icons are recycled only here, after the map view is destroyed.
		this.normalIcon.recycle();
		this.pressedIcon.recycle();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 在activity执行onResume时执行mMapView. onResume (),实现地图生命周期管理
		mapView.onResume();
	}

}
