/*
 * ExpandableListView with a pull-down refresh header and a pull-up load footer, both driven from
 * onTouchEvent. ACTION_DOWN records the start Y. ACTION_MOVE grows the header by half the finger
 * travel when the list is at its top, or the footer when it is near the bottom. Once the header or
 * footer reaches its measured height, the state becomes Ready and the arrow flips. Releasing in
 * Ready shows a progress dialog, enters Loading and calls onSearch for a refresh or onCancel for a
 * load. The caller must then call onLoadComplete to dismiss the dialog and collapse the view.
 * Every event still reaches the list's own touch handling.
 */
package wa.android.common.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import wa.android.common.Drawables;
import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;

//列表加载手势：下拉刷新，上拉加载
@SuppressLint("NewApi")
public class WAEXLoadListView extends ExpandableListView implements AbsListView.OnScrollListener
{

	/**
	 * Pull states: Normal is below threshold, Ready is past threshold and releasing triggers,
	 * Loading waits for onLoadComplete.
	 */
	private final int pullStateNormal = 1;
	private final int pullStateReady = 2;
	private final int pullStateLoading = 3;

	private final int pullDirectionNone = 0;
	private final int pullDirectionDown = 1;
	private final int pullDirectionUp = 2;
	/**
	 * Set on ACTION_DOWN as a neutral mode, so a release with no qualifying move changes nothing.
	 */
	private final int pullDirectionLoading = 3;

	// header中的View以及TextView实例
	private View headerView;
	private LinearLayout headerRoot;
	private ImageView headerArrow;
	private TextView headerStateText;
	private TextView headerInfoText;
	// headView的高度
	private int headerHeight;

	private int pullState;
	/**
	 * Holds one of the pullDirection values; it picks which of header or footer the release and
	 * onLoadComplete act on.
	 */
	private int pullMode;
	/**
	 * Half of the vertical finger travel since ACTION_DOWN, used directly as the header or footer
	 * height in pixels.
	 */
	private int pullDistance;

	private int touchStartY;

	/**
	 * When false, pulling up shows the no-more-data text and never reaches Ready.
	 */
	private boolean canLoad = true;
	/**
	 * When false, all pull handling is skipped and the list behaves like a plain
	 * ExpandableListView.
	 */
	private boolean supportLoadStyle = true;

	private final String textReleaseRefresh = "释放刷新";
	private final String textPullRefresh = "下拉刷新";
	private final String textRefreshing = "正在刷新";

	private final String textReleaseLoad = "释放加载";
	private final String textPullLoad = "上拉加载";
	private final String textLoading = "正在加载";
	private final String textNoMoreData = "已经为最新数据";

	private final String textLastUpdate = "最后更新";

	// 显示等待的旋转图标
	private ProgressDialog progressDialog;

	// footer中的箭头和文字
	private View footerView;
	private LinearLayout footerRoot;
	private ImageView footerArrow;
	private TextView footerStateText;
	private TextView footerInfoText;
	// footView的高度
	private int footerHeight;
	// 箭头的向上方向
	private Animation arrowUpAnimation;
	// 箭头的下方方向
	private Animation arrowDownAnimation;

	private LayoutInflater inflater;

	// 刷新/加载监听器,由外界调用者实现
	private SearchListener refreshListener;

	public WAEXLoadListView(Context context)
	{
		super(context);
		init(context);
	}

	public WAEXLoadListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public WAEXLoadListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		setHeaderDividersEnabled(false);
		setFooterDividersEnabled(false);
		
		// A single non-cancelable dialog, shown when a pull is released in Ready and dismissed by
		// onLoadComplete.
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("数据加载中...");
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(true);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 初始化header
		headerView = inflater.inflate(LayoutIds.loadlistview_header, this, false);
		headerRoot = (LinearLayout) headerView
				.findViewById(ViewIds.loadlistviewheader_root);
		headerStateText = (TextView) headerView
				.findViewById(ViewIds.loadlistviewheader_stateTextView);
		headerInfoText = (TextView) headerView
				.findViewById(ViewIds.loadlistviewheader_infoTextView);
		headerInfoText.setText(textLastUpdate);
		headerArrow = (ImageView) headerView
				.findViewById(ViewIds.loadlistviewheader_arrow);

		addHeaderView(headerView);

		measureItemView(headerView);
		// The natural height plus 5 px is the threshold a pull must reach to become Ready.
		headerHeight = headerView.getMeasuredHeight() + 5;
		// The header root starts collapsed and only opens as the user pulls.
		headerRoot.getLayoutParams().height = 0;
		headerArrow.getLayoutParams().height = BitmapFactory.decodeResource(
				getResources(), Drawables.waexloadlistview_down_arrow).getHeight();

		// 初始化footer
		footerView = inflater.inflate(LayoutIds.loadlistview_footer, this, false);
		footerRoot = (LinearLayout) footerView
				.findViewById(ViewIds.loadlistviewfooter_root);
		footerStateText = (TextView) footerView
				.findViewById(ViewIds.loadlistviewfooter_stateTextView);
		footerInfoText = (TextView) footerView
				.findViewById(ViewIds.loadlistviewfooter_infoTextView);
		footerInfoText.setText(textLastUpdate);
		footerArrow = (ImageView) footerView
				.findViewById(ViewIds.loadlistviewfooter_arrow);

		addFooterView(footerView);

		measureItemView(footerView);
		// Same threshold rule as the header: measured height plus 5 px.
		footerHeight = footerView.getMeasuredHeight() + 5;

		footerRoot.getLayoutParams().height = 0;
		footerArrow.getLayoutParams().height = BitmapFactory.decodeResource(
				getResources(), Drawables.waexloadlistview_up_arrow).getHeight();

		// 初始化箭头的动画
		arrowUpAnimation = new RotateAnimation(0, -180,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		arrowUpAnimation.setDuration(200);
		arrowUpAnimation.setInterpolator(new LinearInterpolator());
		arrowUpAnimation.setFillAfter(true);
		arrowDownAnimation = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		arrowDownAnimation.setDuration(200);
		arrowDownAnimation.setInterpolator(new LinearInterpolator());
		arrowDownAnimation.setFillAfter(true);

		// Both scroll callbacks are empty.
		setOnScrollListener(this);
	}

	// 测量子View的宽高
	private void measureItemView(View child)
	{
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null)
		{
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// The width spec comes from a zero-size parent; the height is exact when the params give a
		// positive height, otherwise unspecified, so the view reports its natural height.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0)
		{
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else
		{
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private String getCurrentDate()
	{
		DateFormat df = new DateFormat();
		String d = df.format("yyyy-MM-dd kk:mm:ss", new Date()).toString();

		return d;
	}

	public void onLoadComplete()
	{
		// The dialog is only shown in Loading, so it is dismissed only then.
		if (pullState == pullStateLoading)
			progressDialog.dismiss();

		// pullMode cannot change during Loading because ACTION_DOWN skips it, so this branch
		// resets the same side that started the load.
		if (pullMode == pullDirectionDown)
		{
			pullState = pullStateNormal;
			headerArrow.setVisibility(View.VISIBLE);
			headerStateText.setText(textPullRefresh);
			headerInfoText.setText(textLastUpdate + ":" + getCurrentDate());
			headerRoot.getLayoutParams().height = 0;
			// 没有切换状态所以不用请求layout更新
		} else if (pullMode == pullDirectionUp)
		{
			pullState = pullStateNormal;
			footerArrow.setVisibility(View.VISIBLE);
			footerStateText.setText(textPullLoad);
			footerInfoText.setText(textLastUpdate + ":" + getCurrentDate());
			footerRoot.getLayoutParams().height = 0;
			// 没有切换状态所以不用请求layout更新
		}
	}

	/**
	 * 设置是否可以上拉加载更多。
	 */
	public void setCanLoad(boolean lastItem)
	{
		// true lets a pull-up reach Ready; false shows the no-more-data text.
		this.canLoad = lastItem;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean returnValue = false;
		// Without load style, events go straight to the list.
		if (!supportLoadStyle)
			returnValue = super.onTouchEvent(event);
		else
		{
			switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				// Ignored during Loading, so touches made while a load runs cannot start a new
				// pull.
				if (pullState != pullStateLoading)
				{
					touchStartY = (int) event.getY();
					pullMode = pullDirectionLoading;
				}
				break;
			case MotionEvent.ACTION_UP:
				// pullMode reflects the last qualifying move; a release that never moved far
				// enough keeps pullDirectionLoading and falls through.
				if (pullMode == pullDirectionDown) // 松手时下拉刷新动作
				{
					if (pullState == pullStateReady)
					{
						progressDialog.show();

						// Holds the header open at its threshold height while the refresh runs.
						headerRoot.getLayoutParams().height = headerHeight;
						headerArrow.clearAnimation();
						headerArrow.startAnimation(arrowDownAnimation);
						headerArrow.clearAnimation();
						headerArrow.setVisibility(View.GONE);

						pullState = pullStateLoading;
						headerStateText.setText(textRefreshing);

						// Refresh calls onSearch on the listener; with no listener the dialog
						// still shows until onLoadComplete.
						if (refreshListener != null)
						{
							refreshListener.onSearch();
						}
					} else if (pullState == pullStateNormal)
					{
						// 未达到阀值距离，收起header
						headerRoot.getLayoutParams().height = 0;
						headerRoot.requestLayout();
					}

				} else if (pullMode == pullDirectionUp) // 松手时上拉加载动作
				{
					if (pullState == pullStateReady)
					{
						progressDialog.show();

						// Holds the footer open at its threshold height while the load runs.
						footerRoot.getLayoutParams().height = footerHeight;
						footerArrow.clearAnimation();
						footerArrow.startAnimation(arrowDownAnimation);
						footerArrow.clearAnimation();
						footerArrow.setVisibility(View.GONE);

						pullState = pullStateLoading;
						footerStateText.setText(textLoading);

						if (refreshListener != null)
						{
							// A pull-up load is reported through onCancel on the same listener.
							refreshListener.onCancel();
						}
					} else if (pullState == pullStateNormal)
					{
						// 未达到阀值距离，收起footer
						footerRoot.getLayoutParams().height = 0;
						footerRoot.requestLayout();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (pullState != pullStateLoading)
				{
					// The top test runs first, so when the first row is visible only a pull-down
					// can act, even if the list also shows its last rows.
					if (getFirstVisiblePosition() == 0)
					{
						int count = event.getPointerCount();
						for (int i = 0; i < count; i++)
						{
							// Every pointer is checked. For example, a start Y of 100 and a
							// current Y of 300 give a header height of 100; a zero or upward
							// travel is skipped.
							pullDistance = ((int) event.getY(i) - touchStartY) / 2;
							if (pullDistance <= 0)
								continue;

							pullMode = pullDirectionDown;
							headerRoot.getLayoutParams().height = pullDistance;
							headerRoot.requestLayout();

							// Keeps the top of the list, and so the growing header, in view.
							this.smoothScrollToPosition(0);

							// getHeight gives the size from the last layout pass, so the state
							// change can trail the requested height by one move event.
							if (headerRoot.getHeight() < headerHeight)
							{
								if (pullState != pullStateNormal)
								{
									headerStateText.setText(textPullRefresh);
									pullState = pullStateNormal;
									headerArrow.clearAnimation();
									headerArrow
											.startAnimation(arrowDownAnimation);
								}
							} else if (headerRoot.getHeight() >= headerHeight)
							{
								if (pullState != pullStateReady)
								{
									headerArrow.clearAnimation();
									headerArrow.startAnimation(arrowUpAnimation);
									pullState = pullStateReady;
									headerStateText
											.setText(textReleaseRefresh);
								}
							}
						}
					} else if (getLastVisiblePosition() >= getCount() - 1
							|| getLastVisiblePosition() >= getCount() - 2)
					{
						// Reached when the last visible position is within the last two positions
						// of getCount, which include the header and footer views.
						int count2 = event.getPointerCount();
						for (int i = 0; i < count2; i++)
						{
							int curr = (int) event.getY(i);
							// Positive when the finger has moved up from the start point, so a
							// downward drag here is skipped.
							pullDistance = (touchStartY - curr) / 2;
							if (pullDistance <= 0)
								continue;

							pullMode = pullDirectionUp;
							footerRoot.getLayoutParams().height = pullDistance;

							footerRoot.requestLayout();

							// Keeps the last position, and so the footer, in view.
							this.smoothScrollToPosition(this.getCount() - 1);

							if (canLoad)
							{
								if (footerRoot.getHeight() < footerHeight)
								{
									if (pullState != pullStateNormal)
									{
										footerStateText.setText(textPullLoad);
										pullState = pullStateNormal;
										footerArrow.clearAnimation();
										footerArrow
												.startAnimation(arrowDownAnimation);
									}
								} else if (footerRoot.getHeight() >= footerHeight)
								{
									if (pullState != pullStateReady)
									{
										footerArrow.clearAnimation();
										footerArrow
												.startAnimation(arrowUpAnimation);
										pullState = pullStateReady;
										footerStateText
												.setText(textReleaseLoad);
									}
								}
							} else
							{
								// State stays Normal, so releasing only collapses the footer and
								// never calls the listener.
								pullState = pullStateNormal;
								footerStateText.setText(textNoMoreData);
								footerArrow.clearAnimation();
								footerArrow.startAnimation(arrowUpAnimation);
								footerArrow.clearAnimation();
								footerArrow.setVisibility(View.GONE);
							}
						}
					}
				}
				break;
			}
			// The list always handles the event as well, so normal scrolling and group expansion
			// keep working during a pull.
			returnValue = super.onTouchEvent(event);
		}
		return returnValue;
	}

	/**
	 * The same listener gets onSearch for pull-down refresh and onCancel for pull-up load.
	 */
	public void setOnRefreshListener(SearchListener listener)
	{
		refreshListener = listener;
	}

	public void setSupportLoadStyle(boolean adjustLoadStyle)
	{
		// false turns off all pull handling in onTouchEvent.
		this.supportLoadStyle = adjustLoadStyle;
	}
}
