/*
 * Settings menu: a list of entries, each naming an activity to open. Four fixed entries are added
 * in order: about, check-in reminder, connection and logout. Any SettingItem objects the caller
 * passed as an Object array under BUNDLE_OPTIONS are then appended. SettingAdapter reads the items
 * list directly, and SettingClickListener handles taps.
 */
package wa.android.common.activity;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import wa.android.hrattendance.remind.CheckInRemindActivity;
import galnovex.u8.ma.hrattendance.R;

/**
 * 设置菜单 页面
 *
 */
public class SettingActivity extends BaseActivity {
	/**
	 * Package-visible because SettingAdapter reads this list directly; the adapter keeps no copy.
	 */
	List<SettingItem> items = new ArrayList<SettingItem>();
	private SettingAdapter adapter;
	private ListView listView;

	private int aboutResId = -1;

	private void loadItems(Bundle savedInstanceState) {
		SettingItem item = new SettingItem();
		item.setTitle(getString(R.string.about));
		item.setTargetClass(AboutActivity.class);
		items.add(item);
		
		item = new SettingItem();
		item.setTitle(getString(R.string.action_checkin_remind));
		item.setTargetClass(CheckInRemindActivity.class);
		items.add(item);
		
		item = new SettingItem();
		item.setTitle(getString(R.string.set_conn));
		item.setTargetClass(SetConnectionActivity.class);
		items.add(item);

		item = new SettingItem();
		item.setTitle(getString(R.string.logout));
		item.setTargetClass(LogoutActivity.class);
		items.add(item);
		
		System.out.println(getIntent());
		System.out.println(getIntent().getExtras());
		System.out.println(getIntent().getSerializableExtra("BUNDLE_OPTIONS"));
		Object list[] = null;
		// Extras are read only when the array is present and non-empty, and only then is the about
		// resource id stored; otherwise it stays -1. Each element must be a SettingItem or the
		// cast throws.
		if ((list = (Object[]) getIntent().getSerializableExtra("BUNDLE_OPTIONS")) != null && list.length > 0){
			for (Object obj : list) {
				items.add((SettingItem) obj);
			}
			aboutResId = getIntent().getIntExtra("BUNDLE_KEY_ABOUT_RES_ID", -1);
		}
	}

	private void initList() {
		this.setContentView(R.layout.activity_setting);
		listView = (ListView) findViewById(R.id.setting_listView);
		listView.setOnItemClickListener(new SettingClickListener(this));
		adapter = new SettingAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("设置");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list view and adapter are attached before loadItems fills the shared items list,
		// which the adapter reads each time it is asked for a count or a row.
		this.initList();
		this.loadItems(savedInstanceState);
	}

}
