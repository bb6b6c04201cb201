package wa.android.hrattendance.activity;

import android.os.Bundle;
import android.widget.ScrollView;

import java.util.List;

import wa.android.common.activity.BaseActivity;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;

/**
 * Shows one body row of a task's bill (extra childRow: {"title", title} first, then {name, value}
 * pairs) as one group titled by the row, the way the task detail shows short bills inline.
 */
public class TaskChildDetailActivity extends BaseActivity {

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String[]> row = (List<String[]>) getIntent().getSerializableExtra("childRow");
		WADetailView view = new WADetailView(this);
		DetailGroupView group = new DetailGroupView(this);
		for (String[] pair : row) {
			if ("title".equals(pair[0])) {
				group.setTitle(pair[1]);
			} else {
				ItemView item = new ItemView(this, RowTypeExtended.NAME_C_VALUE);
				item.setName(pair[0]);
				item.setValue(pair[1]);
				group.addRow(item);
			}
		}
		view.addItem(group);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(view);
		setContentView(scrollView);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("审批详情");
	}
}
