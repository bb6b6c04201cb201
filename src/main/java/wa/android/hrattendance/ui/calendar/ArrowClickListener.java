/*
 * Handles taps on grid cells outside the shown month: a cell before the selected in-month cell
 * fires the activity's previous-month button, and any other cell fires the next-month button.
 */
package wa.android.hrattendance.ui.calendar;

import android.view.View;

class ArrowClickListener implements View.OnClickListener {
    final CalendarGrid calendar;
    private final int index;

    ArrowClickListener(CalendarGrid calendar, int index) {
        super();
        this.calendar = calendar;
        this.index=index;
    }

    @Override
    public void onClick(View view) {
    	//判断是点击上月还是下月
    	if(index<calendar.selectedIndex )
    	{
    		calendar.activity.lastMonthButton.callOnClick();
    	}
    	else
    	{
    		calendar.activity.nextMonthButton.callOnClick();
    	}
    }
}
