/*
 * Handles a tap on an in-month cell, but only while the activity's needsRedraw flag is true. It
 * clears the flag, records the click on the grid, calls selectCell, reports the date to the
 * activity and sets a zero-padded year-month-day title.
 */
package wa.android.hrattendance.ui.calendar;

import android.util.Log;
import android.view.View;

/**
 * Click listener for a day cell of the displayed month.
 */
class DayClickListener implements View.OnClickListener {
	
	final CalendarGrid calendar;
    private final int index;
    

    DayClickListener(CalendarGrid calendar, int index) {
        super();
        this.calendar = calendar;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
    	Log.i("click times:", String.valueOf(calendar.clickCount));
    	// Clearing the flag makes further taps do nothing until it is set to true again.
    	if(calendar.activity.needsRedraw == true)
    	{
    		calendar.activity.needsRedraw=false;
    		calendar.clickCount++;
    		calendar.hasSelection=true;
    		calendar.clickedIndex=index;
    		
    		// The month field is zero-based, so month 2 becomes "03", and a day of "7" becomes
    		// "07".
    		String monthStr = (calendar.month+1) < 10 ? "0" + Integer.toString(calendar.month+1)
    				: Integer.toString(calendar.month+1);
    		String dayStr = Integer.valueOf(calendar.cells.get(index).getText())< 10 ? "0"
    				+ calendar.cells.get(index).getText()
    				: calendar.cells.get(index).getText() ;
	    	String date = calendar.year+"-"+monthStr+"-"+dayStr;
	    	Log.i("+++++onclick+++++", "++++onclick++++"+date);
    		// This must be filled before selectCell runs, because selectCell reads
    		// selectedDate[2].
    		calendar.selectedDate[0] = calendar.year;
			calendar.selectedDate[1] = calendar.month;
			calendar.selectedDate[2] = Integer.valueOf(calendar.cells.get(index).getText());
			calendar.selectCell(Integer.valueOf(dayStr).intValue(),index);
			calendar.activity.onDateSelected(calendar.selectedDate[0],
					calendar.selectedDate[1], calendar.selectedDate[2]);
			calendar.activity.setTitle(date);
    	}
    }
}
