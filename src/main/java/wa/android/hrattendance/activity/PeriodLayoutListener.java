/*
 * Sizes the period list once its layout is measured, taking each row's height as the measured
 * layout height divided by its child count. With more than two periods, the scroll view is set to
 * three rows tall and a PeriodScrollTimer is started to scroll it. Otherwise it is sized to fit
 * all rows and the divider is hidden. The outer period layout is always three rows tall, below the
 * time-part text.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import galnovex.u8.ma.hrattendance.R;

class PeriodLayoutListener implements 
ViewTreeObserver.OnGlobalLayoutListener{

	final CheckInActivity activity;
    private final ScrollView scrollView;
    private final LinearLayout layout;
    private final int childCount;
    private final View divider;
    private final RelativeLayout periodLayout;

    PeriodLayoutListener(CheckInActivity activity, LinearLayout periodLayout, ScrollView scrollView, int childCount, View divider, RelativeLayout view) {
        this.activity = activity;
        this.layout = periodLayout;
        this.scrollView = scrollView;
        this.childCount = childCount;
        this.divider = divider;
        this.periodLayout = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed on the first callback, so the sizing and the timer start happen once per
        // registration and not on every later layout pass.
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // For example, a 300px layout with 6 children gives 50px rows, so with childCount above 2
        // the scroll view becomes 150px tall.
        int itemHeight = layout.getHeight() / layout.getChildCount();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(scrollView.getLayoutParams());
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        // more than two periods: show three rows and scroll through them
        if (childCount > 2) {
            params.height = itemHeight * 3;
            // Any earlier timer is stopped before a new one replaces it, so two timers never
            // scroll the same view at once.
            if (activity.recordFetcher != null) {
                activity.recordFetcher.stop();
            }
            activity.recordFetcher = new PeriodScrollTimer(activity);
            activity.recordFetcher.start();
        } else {
            params.height = childCount * itemHeight;
            divider.setVisibility(View.GONE);
        }
        scrollView.setLayoutParams(params);
        // The divider gets the same params, so it matches the scroll view's height and centering.
        divider.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(periodLayout.getLayoutParams());
        params2.height = itemHeight * 3;
        params2.addRule(RelativeLayout.BELOW, R.id.text_timepart);
        periodLayout.setLayoutParams(params2);
    }


}
