/*
 * Shows a dialog of wheels for picking a date, a time, or both, starting from a string in the
 * matching format. The year wheel covers 100 years either side of the current year. selectedYear,
 * selectedMonth and selectedDay hold wheel indexes, which the change listeners update and use to
 * resize the day wheel. show must run first: it inflates the view, parses the string, builds and
 * positions the wheels, and opens the dialog. The dialog's buttons then read the result through
 * getSelectedDate.
 */
package wa.android.common.conponets.datepicker;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import wa.android.dialog.DialogUtil;
import wa.android.common.LayoutIds;
import wa.android.common.ResourceIds;
import wa.android.common.ViewIds;
import wa.android.common.conponets.wawheel.NumericWheelAdapter;
import wa.android.common.conponets.wawheel.WAWheelView;

public class DatePopup {
	private final int yearRangeBefore = 100;// 显示多少个前几年
	private final int yearRangeAfter = 100;// 显示多少个后几年
	/**
	 * These are package-visible so the change listeners can update them. selectedMonth is 0-based,
	 * as are Calendar.MONTH and the month wheel index.
	 */
	int selectedYear = 0, selectedMonth = 0, selectedDay = 0;
	private int selectedHour = 0, selectedMinute = 0;
	/**
	 * Set by syncWheels. getDaysInMonth and getSelectedDate offset year indexes by it, so they
	 * must run after syncWheels.
	 */
	private int currentYear = 0;
	/**
	 * Initial value, which is kept when the string passed to show fails to parse.
	 */
	private Date selectedDate = new Date();
	private View rootView;
	private WAWheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	/**
	 * year is a wheel index, not a calendar year: with currentYear Y, index 100 means Y and index
	 * 0 means Y-100.
	 */
	final int getDaysInMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// The first of the month, so that today's day (e.g. the 31st) cannot roll February over
		// into March; e.g. 29 for February of a leap year.
		calendar.set(currentYear - yearRangeBefore + year, month, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private void syncWheels() {
		initWheels();
		Calendar calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		calendar.setTime(selectedDate);
		selectedYear = calendar.get(Calendar.YEAR);
		selectedMonth = calendar.get(Calendar.MONTH);
		selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
		selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
		selectedMinute = calendar.get(Calendar.MINUTE);
		yearWheel.setAdapter(new NumericWheelAdapter(currentYear - yearRangeBefore, currentYear + yearRangeAfter));
		// A year outside the wheel's range falls back to the current year, which is index 100.
		if (selectedYear < currentYear - yearRangeBefore || selectedYear > currentYear + yearRangeAfter) {
			selectedYear = currentYear;
		}
		// From here on selectedYear and selectedDay hold wheel indexes, as the change listeners and
		// getDaysInMonth take them; the day wheel is sized for the selected month.
		selectedYear = selectedYear - currentYear + yearRangeBefore;
		selectedDay = selectedDay - 1;
		yearWheel.setCurrentItem(selectedYear);
		monthWheel.setCurrentItem(selectedMonth);
		// Resizing the day wheel here replaces the placeholder sized in initWheels for today's
		// month.
		dayWheel.setAdapter(new NumericWheelAdapter(1, getDaysInMonth(selectedYear, selectedMonth), "%02d"));
		dayWheel.setCurrentItem(selectedDay);
		hourWheel.setCurrentItem(selectedHour);
		minuteWheel.setCurrentItem(selectedMinute);
	}

	private void bindWheelListeners(WAWheelView yearWheel, WAWheelView monthWheel, WAWheelView dayWheel) {
		yearWheel.addChangedListener(new YearChangeListener(this, dayWheel));
		monthWheel.addChangedListener(new MonthChangeListener(this, dayWheel));
		dayWheel.addChangedListener(new DayChangeListener(this));
	}

	/**
	 * Finds the wheels in rootView and gives them adapters, labels and cyclic scrolling. It is
	 * called on each sync, so each call also binds a fresh set of change listeners.
	 */
	private void initWheels() {
		yearWheel = (WAWheelView) rootView.findViewById(ViewIds.year);
		yearWheel.setLabel(rootView.getResources().getString(ResourceIds.wheel_year_label));
		yearWheel.setCyclic(true);
		monthWheel = (WAWheelView) rootView.findViewById(ViewIds.month);
		// The wheel shows 1 to 12 while its indexes run 0 to 11, matching Calendar.MONTH.
		monthWheel.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
		monthWheel.setLabel(rootView.getResources().getString(ResourceIds.wheel_month_label));
		monthWheel.setCyclic(true);
		Calendar calendar = Calendar.getInstance();
		dayWheel = (WAWheelView) rootView.findViewById(ViewIds.day);
		dayWheel.setAdapter(new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
		dayWheel.setLabel(rootView.getResources().getString(ResourceIds.wheel_day_label));
		dayWheel.setCyclic(true);
		hourWheel = (WAWheelView) rootView.findViewById(ViewIds.hour);
		hourWheel.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
		hourWheel.setLabel(rootView.getResources().getString(ResourceIds.wheel_hour_label));
		hourWheel.setCyclic(true);
		minuteWheel = (WAWheelView) rootView.findViewById(ViewIds.min);
		minuteWheel.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		minuteWheel.setLabel(rootView.getResources().getString(ResourceIds.wheel_min_label));
		minuteWheel.setCyclic(true);
		bindWheelListeners(yearWheel, monthWheel, dayWheel);
		int[] colors = new int[] { 0xfff5f5f5, 0x88f5f5f5, 0x00f5f5f5 };
	}

	/**
	 * This maps wheel indices back to a date: year index plus range start, month 0-based, day
	 * index plus 1; seconds and milliseconds are 0.
	 */
	final Date getSelectedDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(currentYear - yearRangeBefore + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
				dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
		int hours = calendar.getTime().getHours();
		return calendar.getTime();
	}

    /**
     * type picks the title, which wheel groups are visible and which format parses date. For TIME
     * only hours and minutes are parsed, yet getSelectedDate still reads the hidden date wheels.
     */
    public void show(FragmentActivity context, DateType type, String date, final DatePickListener callback) {
		rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_datetimepicker, null);
		String title = null;
		try {
			if (type.equals(DateType.DATE)) {
				title = "选择日期";
				selectedDate = dateFormat.parse(date);
			} else if (type.equals(DateType.TIME)) {
				title = "选择时间";
				rootView.findViewById(ViewIds.datepicker).setVisibility(View.GONE);
				rootView.findViewById(ViewIds.timepicker).setVisibility(View.VISIBLE);
				selectedDate = timeFormat.parse(date);
			} else if (type.equals(DateType.DATETIME)) {
				title = "选择日期和时间";
				rootView.findViewById(ViewIds.line).setVisibility(View.VISIBLE);
				rootView.findViewById(ViewIds.timepicker).setVisibility(View.VISIBLE);
				selectedDate = dateTimeFormat.parse(date);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		syncWheels();
		String[] items = new String[] { "确定", "取消", "清空" };
		// ButtonListener holds this popup so that the positive button reads the wheels when it is
		// pressed.
		DialogUtil.showViewDialog(title, rootView, items, context, new ButtonListener(this, callback), false, false);
	}
}
