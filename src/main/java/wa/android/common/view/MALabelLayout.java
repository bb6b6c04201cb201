/*
 * Shows a set of labels as clickable TextViews in horizontal rows fitted to the screen width,
 * starting a new row when the next label would overflow. If more than one row results, a toggle
 * view with id -1 is added to the end of the first row, and the widget starts folded with only
 * that row shown. Clicking the toggle adds or removes the remaining rows. Each label's view id is
 * its array index and its tag is the matching map value, and label clicks go to the
 * ViewClickListener. Every setLabelArray or setLabelMap call rebuilds all views from scratch.
 */
package wa.android.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import wa.android.common.Drawables;
import wa.android.common.DimenIds;

/*
 *
 * 标签显示控件，按设备宽度排版标签，超过一行时可折叠/展开
 * 
 * 使用方法：调用setLabelArray或setLabelMap定义当前界面的标签数组。
 */
public class MALabelLayout extends LinearLayout implements
		View.OnClickListener {
	private String[] labels = new String[0];
	/**
	 * Holds values in the same order as labels when filled by setLabelMap; null after
	 * setLabelArray, and then labels get no tag.
	 */
	private Object[] labelTags = null;
	private int availableWidth; // 本控件适配的化可用宽度
	private int labelPadding;
	private int labelTopMargin;
	private LinearLayout rowContainer; // 装rows的容器
	private ArrayList<LinearLayout> rows = new ArrayList<LinearLayout>(); // 装行对象的数组，rows.get(0)始终显示，其他rows根据折叠状态显示或隐藏
	private ViewClickListener listener;
	/**
	 * True only while more than one row exists and only the first row is attached.
	 */
	private boolean folded = false;
	private Context context;

	public MALabelLayout(Context context) {
		super(context);
		this.context = context;
		layoutLabels();
	}

	public MALabelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		layoutLabels();

	}

	@SuppressLint("NewApi")
	public MALabelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		layoutLabels();
	}

	// 根据labels中的内容,进行label的排版显示
	@SuppressLint("NewApi")
	private void layoutLabels() {
		// 获取设备宽度
		availableWidth = ((WindowManager) (getContext()
				.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay()
				.getWidth();
		// Reserves room for the horizontal margin and for the toggle so that the toggle still fits
		// in the first row.
		availableWidth = (int) (availableWidth
				- getResources().getDimension(
						DimenIds.malabel_horizontal_margin)
				- getResources().getDimension(
						DimenIds.malabel_dropdowntext));

		labelPadding = (int) getResources().getDimension(
				DimenIds.malabellayout_padding_label);
		labelTopMargin = (int) getResources().getDimension(
				DimenIds.malabellayout_margin_top);

		LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		// Replaced on each rebuild, so rows from an earlier label set are dropped.
		rows = new ArrayList<LinearLayout>(); // 清空以前的row数据
		// 将本控件所有子view移除
		this.removeAllViews();
		LinearLayout currentRow = new LinearLayout(context); // 用于装label的行容器
		// 设置行容器为水平方向
		currentRow.setOrientation(LinearLayout.HORIZONTAL);
		currentRow.setLayoutParams(rowParams);

		rowContainer = new LinearLayout(context);
		// 设置容器为垂直方向
		rowContainer.setOrientation(LinearLayout.VERTICAL);
		rowContainer.setLayoutParams(rowParams);
		// The first row is always index 0 in both rowContainer and rows.
		rowContainer.addView(currentRow, 0);
		rows.add(currentRow);
		TextView[] btnArray = new TextView[labels.length];
		TextView dropdownBtn = null;
		int totalItemWidth = 0;
		// Serves both as the next insert index in rowContainer and as a marker: while it is 1, no
		// toggle has been added yet.
		int foldedRowIndex = 1;
		// 将所有label放进行里面
		for (int i = 0; i < labels.length; i++) {
			btnArray[i] = new TextView(context);
			LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			btnLayout.rightMargin = labelPadding;
			btnLayout.topMargin = labelTopMargin;
			btnArray[i].setText(labels[i]);
			btnArray[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			// 此id为数组索引
			btnArray[i].setId(i);
			if (labelTags != null) {
				// labelTags is set only with labels (setLabelMap), so both have the same length.
				btnArray[i].setTag(labelTags[i]);
			}
			btnArray[i].setLayoutParams(btnLayout);
			btnArray[i].setOnClickListener(this);
			btnArray[i]
					.setBackgroundResource(Drawables
							.commonkit_button_gray_small_pressed);
			// Zero specs are unspecified, so the label reports its natural width before it is
			// placed.
			btnArray[i].measure(0, 0);
			boolean exceedWidth = false;
			// 不能用btnArray[i].getmeasuredwidth代替w,否则不算labelpadding
			totalItemWidth += (btnArray[i].getMeasuredWidth() + labelPadding);
			// Uses >=, so a label that exactly fills the remaining width also wraps. Example:
			// availableWidth 600 and labels 200 wide with padding 20 give totals 220, 440 and 660,
			// so the third label starts row two.
			if (totalItemWidth >= availableWidth) { // 如果超出可用宽度
				exceedWidth = true;
			}

			if (exceedWidth && i < labels.length) { // 行空间用完了就另起新行

				// On the first overflow the toggle goes at the end of the first row, which keeps
				// it visible when folded. If the very first label is already too wide, it moves to
				// row two and row one holds only the toggle.
				if (foldedRowIndex == 1) { // 如果还没添加选择器，先在第一行添加选择器

					dropdownBtn = new TextView(context);
					LinearLayout.LayoutParams dropdownLayout = new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
					dropdownLayout.rightMargin = 0;
					dropdownLayout.topMargin = labelTopMargin;
					dropdownBtn.setLayoutParams(dropdownLayout);
					// -1 cannot clash with label ids, which run from 0 to labels.length - 1;
					// onClick switches on this value.
					dropdownBtn.setId(-1);
					dropdownBtn.setOnClickListener(this);
					dropdownBtn
							.setBackgroundResource(Drawables.labellayout_button_grayfold_pressed);
					currentRow.addView(dropdownBtn);

					currentRow = new LinearLayout(context);
					currentRow.setOrientation(LinearLayout.HORIZONTAL);
					currentRow.setLayoutParams(rowParams);
					rowContainer.addView(currentRow, foldedRowIndex++);
					rows.add(currentRow);
					// The new row's running width starts from this label's measured width.
					totalItemWidth = btnArray[i].getMeasuredWidth();
					currentRow.addView(btnArray[i]);

				} else {
					// 换新行
					currentRow = new LinearLayout(context);
					// 设置行容器为水平方向
					currentRow.setOrientation(LinearLayout.HORIZONTAL);
					currentRow.setLayoutParams(rowParams);
					rowContainer.addView(currentRow, foldedRowIndex++);
					rows.add(currentRow);
					totalItemWidth = btnArray[i].getMeasuredWidth();
					currentRow.addView(btnArray[i]);
				}
			} else {
				// 尚有余额度，不用换新行
				currentRow.addView(btnArray[i]);
			}

		}
		// 容器添加进来
		addView(rowContainer);
		// A second row is only made in the branch that creates dropdownBtn, so it is non-null
		// here.
		if (rows.size() > 1) { // 不止一行的话，只显示第一行，其它行根据点击来加入显示
			// Rebuilds the container with only the first row, so the widget starts folded with the
			// unfold icon.
			rowContainer.removeAllViews();
			dropdownBtn
					.setBackgroundResource(Drawables.labellayout_button_grayunfold_pressed);
			rowContainer.addView(rows.get(0), 0);
			folded = true;
		}

	}

	// 对选择器的事件单独处理(折叠/展开),其他transfer给listener
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// The toggle flips between one row and all rows. Unfolding inserts rows 1..n-1 at their
		// own indexes after row 0, so their order is kept.
		case -1:
			if (!folded)// 未折叠状态
			{
				// 移除所有行
				rowContainer.removeAllViews();
				v.setBackgroundResource(Drawables.labellayout_button_grayunfold_pressed);
				// 添加第一行
				rowContainer.addView(rows.get(0), 0);
				folded = true;
			} else// 折叠状态
			{
				v.setBackgroundResource(Drawables.labellayout_button_grayfold_pressed);
				for (int i = 1; i < rows.size(); ++i) {
					rowContainer.addView(rows.get(i), i);
				}
				folded = false;
			}
			break;
		// Label clicks are forwarded with the TextView, whose id is the index and whose tag is the
		// map value; without a listener they are ignored.
		default:
			if (listener != null) {
				listener.onViewClick(v);
			}
			break;
		}
	}

	// 设置标签名
	public void setLabelArray(String[] labels) {
		// labels must not be null, because layoutLabels reads labels.length.
		this.labels = labels;
		this.labelTags = null;
		layoutLabels();
	}

	public void setLabelMap(HashMap<String, Object> labelMaps) {
		// Keys and values come from the same HashMap, whose keySet and values iterate in matching
		// order, so labelTags[i] belongs to labels[i]. The labels appear in HashMap iteration
		// order, not insertion order.
		this.labels = new String[labelMaps.size()];
		this.labels = labelMaps.keySet().toArray(labels);
		this.labelTags = labelMaps.values().toArray();
		layoutLabels();
	}

	// 对外的MALabelClick Listener
	public void setOnMALabelClickListener(ViewClickListener listener) {
		// May be null, in which case label clicks do nothing.
		this.listener = listener;
	}

}
