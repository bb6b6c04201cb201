/*
 * Builds a vertical section for a detail screen: a horizontal title bar with a main title and an
 * optional second title, above a vertical container that holds rows. The constructor builds the
 * whole view tree at once, so every setter works right after construction. addRow appends each row
 * to both the rows list and the container, which keeps the two in step. refresh then shows or
 * hides the container and asks for a new layout. An opaque group object can be attached and read
 * back.
 */
package wa.android.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import wa.android.common.ColorIds;
import wa.android.common.Drawables;
import wa.android.common.DimenIds;

public class DetailGroupView extends LinearLayout {

	private Context context;

	public ArrayList<View> rows;

	/**
	 * Static, so each construction overwrites it with the dimension resource in pixels, and all
	 * instances share the last value read.
	 */
	private static float titleTextSize = 14F;

	private String title;

	private LinearLayout titleView; // 标题容器

	private LinearLayout rowContainer; // 内容容器

	private TextView titleText; // 标题文本

	private TextView secondTitleText;

	private Object waiGroup = null;

	private boolean visible = true;

	public DetailGroupView(Context c) {
		super(c);
		this.context = c;
		buildLayout();
	}

	private void buildLayout() {
		rows = new ArrayList<View>();
		((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
		titleTextSize = context.getResources().getDimension(DimenIds.textsize_detailrow_value);

		int foreColor = context.getResources().getColor(ColorIds.text_dark);

		// maincontent view
		setOrientation(LinearLayout.VERTICAL);
		// This one params object is set on both this view and titleView, so both fill the parent's
		// width and wrap their height.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);
		setLayoutParams(params);

		this.setPadding(0, 0, 0, 0);
		// set title
		titleView = new LinearLayout(context);
		titleView.setOrientation(LinearLayout.HORIZONTAL);
		titleView.setLayoutParams(params);
		LayoutParams textParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// Both title texts share textParam with weight 1. When the second title is visible, the
		// two split the bar's width equally.
		textParam.weight = 1f;
		titleText = new TextView(context);
		// COMPLEX_UNIT_PX because getDimension already returns pixels; passing the value as sp
		// would scale it a second time.
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		titleText.setLayoutParams(textParam);
		titleText.setTextColor(foreColor);
		titleView.addView(titleText);

		secondTitleText = new TextView(context);
		secondTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		secondTitleText.setLayoutParams(textParam);
		secondTitleText.setTextColor(foreColor);
		// Starts GONE, so the main title takes the whole bar until setSecondTile gives this view
		// text.
		secondTitleText.setVisibility(View.GONE);
		titleView.addView(secondTitleText);

		titleView.setBackgroundResource(Drawables.list_titlesmall_normal);

		addView(titleView);

		// set detail
		rowContainer = new LinearLayout(context);
		rowContainer.setOrientation(LinearLayout.VERTICAL);
		LayoutParams rc = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rowContainer.setLayoutParams(rc);
		addView(rowContainer);

	}

	public void hideTitle() {
		if (titleView.getVisibility() == VISIBLE) {
			titleView.setVisibility(GONE);
		}
	}

	/**
	 * rows mirrors rowContainer's children; a row is an ItemView or a CellView.
	 */
	public void addRow(View row) {

		// rows matches rowContainer's children only while rows are added through this method.
		rows.add(row);
		// The row's own background is replaced with the grouped list drawable.
		row.setBackgroundResource(Drawables.list_grouped_normal);
		rowContainer.addView(row);
	}

	/**
	 * Shows the rows as the group's visibility says and lays the group out again, after its rows
	 * were built or changed.
	 */
	public void refresh() {
		// Only the row container is toggled; the title bar keeps its own visibility from
		// hideTitle.
		rowContainer.setVisibility(visible ? VISIBLE : GONE);
		requestLayout();
	}

	public LinearLayout getRowContainer() {
		return rowContainer;
	}

	public String getTitle() {
		return title;
	}

	public LinearLayout getTitleView() {
		return titleView;
	}

	public Object getWaiGroupVO() {
		return waiGroup;
	}

	public void setSecondTile(String text) {
		secondTitleText.setText(text);
		// The comparison is true only for empty text, so null or "" hide the second title, while a
		// string of spaces still shows it.
		if (text == null || "".equalsIgnoreCase(text)) {
			secondTitleText.setVisibility(View.GONE);
		} else {
			secondTitleText.setVisibility(View.VISIBLE);
		}
	}

	public void setTitle(String title) {
		// A null or empty title is shown as a single space so the text view keeps one line of
		// height, while getTitle returns the value as passed, for example null.
		titleText.setText(TextUtils.isEmpty(title) ? " " : title);
		this.title = title;
	}

	public void setTitleColor(int color) {
		titleText.setTextColor(color);
		secondTitleText.setTextColor(color);
	}

	public void setWaiGroupVO(Object waiGroup) {
		this.waiGroup = waiGroup;
	}

}
