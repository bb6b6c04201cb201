/*
 * Adds a pull-down header and a pull-up footer, inflated in init at zero height, that a drag
 * stretches. onTouchEvent follows one gesture from down to up, sizing the header or footer by half
 * the finger's travel and updating its prompt; release past the threshold sets loading and calls
 * the callback, otherwise both close. While loading, pulls are ignored until onLoadComplete, but
 * every event still reaches ListView, so the list scrolls normally.
 */
package wa.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;

/**
 * Plain-list twin of WAEXLoadListView (an ExpandableListView takes no plain adapter): pulling the
 * first row down past the header reloads (SearchCallback.onOpen), pulling the last row up past the
 * footer loads the next page (onClose) while more can load. The header is row 0. The caller ends
 * each load with onLoadComplete.
 */
public class WALoadListView extends ListView {

	private final String textPullRefresh = "下拉刷新";
	private final String textReleaseRefresh = "释放刷新";
	private final String textRefreshing = "正在刷新";
	private final String textPullLoad = "上拉加载";
	private final String textReleaseLoad = "释放加载";
	private final String textLoading = "正在加载";
	private final String textNoMoreData = "已经为最新数据";

	private LinearLayout headerRoot;
	private TextView headerStateText;
	private LinearLayout footerRoot;
	private TextView footerStateText;
	/**
	 * Pull distance, 48dp, that turns a release into a load: 144px at density 3.
	 */
	private int threshold;

	private SearchCallback refreshListener;
	private boolean canLoad = true;
	private boolean supportLoadStyle = true;
	private boolean loading = false;
	private float touchStartY;
	/** 0 none, 1 pulling down, 2 pulling up. */
	private int pullMode = 0;

	public WALoadListView(Context context) {
		super(context);
		init(context);
	}

	public WALoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(LayoutIds.loadlistview_header, this, false);
		headerRoot = (LinearLayout) header.findViewById(ViewIds.loadlistviewheader_root);
		headerStateText = (TextView) header.findViewById(ViewIds.loadlistviewheader_stateTextView);
		// Added without data and not selectable, in the constructor so both exist before any
		// adapter is set.
		addHeaderView(header, null, false);
		View footer = inflater.inflate(LayoutIds.loadlistview_footer, this, false);
		footerRoot = (LinearLayout) footer.findViewById(ViewIds.loadlistviewfooter_root);
		footerStateText = (TextView) footer.findViewById(ViewIds.loadlistviewfooter_stateTextView);
		addFooterView(footer, null, false);
		headerRoot.getLayoutParams().height = 0;
		footerRoot.getLayoutParams().height = 0;
		threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
	}

	public void setOnRefreshListener(SearchCallback listener) {
		refreshListener = listener;
	}

	public void setCanLoad(boolean canLoad) {
		this.canLoad = canLoad;
	}

	public void setSupportLoadStyle(boolean supportLoadStyle) {
		this.supportLoadStyle = supportLoadStyle;
	}

	/** Ends a reload or a page load: the header and footer close again. */
	public void onLoadComplete() {
		loading = false;
		pullMode = 0;
		setPull(headerRoot, 0);
		setPull(footerRoot, 0);
	}

	private void setPull(LinearLayout root, int height) {
		// Negative heights are clamped to 0, and requestLayout makes the new height show.
		root.getLayoutParams().height = Math.max(0, height);
		root.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (supportLoadStyle && !loading) {
			// Half the finger's travel since ACTION_DOWN, so the header grows at half speed: a
			// 300px drag gives 150px. On ACTION_DOWN itself the old start point is used, but the
			// value is not read there.
			int distance = (int) (event.getY() - touchStartY) / 2;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchStartY = event.getY();
				pullMode = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				// Pulls down only while the header row is showing, and up only when the footer
				// row, counted in getCount, is.
				if (distance > 0 && getFirstVisiblePosition() == 0) {
					pullMode = 1;
					setPull(headerRoot, distance);
					headerStateText.setText(distance >= threshold ? textReleaseRefresh : textPullRefresh);
				} else if (distance < 0 && getLastVisiblePosition() >= getCount() - 1) {
					pullMode = 2;
					setPull(footerRoot, -distance);
					// With no more pages the footer still stretches but only shows the
					// no-newer-data text, and release won't load.
					footerStateText.setText(!canLoad ? textNoMoreData : -distance >= threshold ? textReleaseLoad : textPullLoad);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (pullMode == 1 && distance >= threshold) {
					// loading blocks further pulls, and the header stays at its pulled height,
					// until onLoadComplete.
					loading = true;
					headerStateText.setText(textRefreshing);
					if (refreshListener != null)
						refreshListener.onOpen();
				} else if (pullMode == 2 && -distance >= threshold && canLoad) {
					loading = true;
					footerStateText.setText(textLoading);
					if (refreshListener != null)
						refreshListener.onClose();
				} else {
					// A short pull or a tap closes both and clears the mode.
					onLoadComplete();
				}
				break;
			}
		}
		return super.onTouchEvent(event);
	}
}
