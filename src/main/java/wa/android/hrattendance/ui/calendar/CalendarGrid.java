/*
 * Builds and repaints a Sunday-first month grid of CalendarDayView cells inside a TableLayout
 * owned by a QueryActivity. createCells adds the rows once, and each id is assigned from 0 in the
 * order cells are added, so a cell's id equals its index in cells, which render relies on when it
 * finds cells by id. render takes month data from computeMonthInfo, fills the leading and trailing
 * cells from the neighbouring months, applies the status codes from pointColors (keyed by day of
 * month) and highlights either the clicked cell or a default one. selectCell moves that highlight
 * on later clicks.
 */
package wa.android.hrattendance.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import wa.android.hrattendance.activity.QueryActivity;

import galnovex.u8.ma.hrattendance.R;

public class CalendarGrid {

	private Context context;
	 public int firstCellIndex;
	private TableLayout table;
	QueryActivity activity;

	private int rowCount = 7;
	private int columnCount = 7;
	int month = 0;
	int year = 0;
	/**
	 * Holds the year, the zero-based month and the day of the last clicked cell, written by
	 * DayClickListener before it calls selectCell.
	 */
	int[] selectedDate = new int[3];
	private int daysInMonth;
	private int firstWeekday;
	private int cellHeight = 60;
	private int cellWidth = 75;
	private int nextCellId = 0;
	private View.OnClickListener listener;
	private CalendarDayView cell;

	private TreeMap<Integer, String> pointColors;

	private boolean isTodayShown = false;
	
	/**
	 * Together with selectedPosition, this holds the day and cell index of the current highlight.
	 * A value of -1 in both means none has been recorded since the last render, so selectCell
	 * falls back to the default cell.
	 */
	private int lastSelectedDay = -1;
	private int selectedPosition = -1;
	
	int clickCount;
	
	/**
	 * Set by DayClickListener. Once true, each later render highlights clickedIndex instead of the
	 * default cell, and nothing here clears it.
	 */
	public boolean hasSelection = false;
	int clickedIndex;

	private int todayDay;

	private int totalCells = ( 41);
	private TableRow row;

	private int prevMonthDays;

	private int selectedDay;

	/**
	 * The default highlighted cell: today's cell when today is in the shown month, otherwise the
	 * cell of day 1.
	 */
	int selectedIndex;

	/**
	 * Days of the month array.
	 */
	public List<CalendarDayView> cells = new ArrayList<CalendarDayView>();

	/**
	 * Takes month as 1 to 12 and stores it zero-based for java.util.Calendar, and the cast
	 * requires context to be a QueryActivity.
	 */
	public CalendarGrid(TableLayout table, Context context, View.OnClickListener listener,
			int year, int month, int currentDay, int width, int height,
			TreeMap<Integer, String> pointColors) {
		Calendar.getInstance();
		selectedDate = new int[3];
		this.table = table;
		this.setCellHeight(height);
		this.setCellWidth(width);
		this.context = context;
		activity = (QueryActivity) this.context;
		this.listener = listener;
		this.year = year;
		this.month = month-1;
		this.selectedDay = currentDay;
		this.pointColors = pointColors;
		createCells();
		render();
	}

	private void createCells() {
		cells.clear();
		// The loop runs rowCount (7) times, but a row is added only while the table holds fewer
		// than 6, so an empty table ends with 42 cells.
		for (int i = 0; i < this.rowCount; i++) {
			// 表格最多6行
			if(table.getChildCount() < 6)
			{
				row = new TableRow(context);

				for (int j = 0; j < this.columnCount; j++) {
					cell = new CalendarDayView(context);
					cell.setDateTextSize(1, 10);
					cell.setSingleLine(true);
					cell.setGravity(Gravity.CENTER);
					cell.setHorizontallyScrolling(true);
					cell.setLayoutParams(new TableRow.LayoutParams(cellWidth, cellHeight));
					cell.setId(nextCellId);
					nextCellId++;
					cell.setDateTextSize(1, 20);
					cells.add(cell);
					row.addView(cell);
				}
				
				table.addView(row);
			}
			
		}
	}

	/**
	 * highlight the ids
	 * 
	 * @param yearMonth
	 *            yyy-M
	 * @param firstWeekDay
	 *            value from 0 to 6 start from Sunday
	 */
	private void highlightIds(String yearMonth, int firstWeekDay) {
		Set ids = new HashSet();

		try {
			Log.e("ids", ids.toString());
			if (ids != null && ids.size() != 0) {
				for (Integer day : (Set<Integer>) ids) {
					// highlight days with diaries
					TextView textView = (TextView) this.table.findViewById(day);
					textView.setBackgroundColor(Color.YELLOW);
					Log.e("ids", textView.getBackground() + "");
				}
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("CalenderView", e.getMessage());
		}
	}

	private void render() {

		this.computeMonthInfo(this.year, this.month);

		this.isTodayShown = this.isCurrentMonth(this.year, this.month);

		selectedPosition = -1;
		lastSelectedDay = -1;
		todayDay = -1;
		boolean isTodayPresent;

		// firstWeekday runs from 2 (Sunday) to 8 (Saturday), so subtracting 2 gives the index of
		// the cell for day 1. For example, a month starting on Wednesday has DAY_OF_WEEK 4, so
		// firstWeekday is 5 and first is 3.
		int first = firstWeekday-2;

		highlightIds(this.year + "-" + (this.month + 1), first);
        Log.v("总天数", new StringBuilder(String.valueOf(this.daysInMonth)).toString());

		for (int day = 1; day <= daysInMonth; day++) {
			cell =((CalendarDayView) table.findViewById(first));
			cell.setTag("this");
			cell.setText(new StringBuilder(String.valueOf(day)).toString());
			Calendar ca = Calendar.getInstance();   
	        isTodayPresent=(this.year ==ca.get(Calendar.YEAR)&&this.month ==ca.get(Calendar.MONTH)
	        				&& day==ca.get(Calendar.DAY_OF_MONTH));
	        if(isTodayPresent){
	        	cell.setToday(true);
	        	todayDay=day;
	        	
	        }			
			else {
				cell.setToday(false);
			}
			
			java.util.Calendar cal = java.util.Calendar.getInstance();
			cal.set(this.year, this.month,day);  	
			first++;
		}

		// Counts the previous month's last days backwards into the cells before day 1: with first
		// = 3 and a 30-day previous month, cells 2, 1 and 0 get 30, 29 and 28. When the month
		// starts on a Sunday the loop begins at -1 and does not run.
		for(int uuuu=firstWeekday - 3 ;uuuu >= 0; uuuu--){
			if(uuuu!=-1){
			cell =((CalendarDayView) table.findViewById(uuuu));
			cell.setText(new StringBuilder(String.valueOf(prevMonthDays)).toString());
			cell.setTag("pri");
			prevMonthDays--;
			}
		}

		// The count starts right after the last day (first + daysInMonth) and runs through cell
		// totalCells, numbering from 1. A 31-day month with first = 3 fills cells 34 to 41 with 1
		// to 8.
		int zzzz = daysInMonth+firstWeekday -2;
		int kkkk =1;
		while(zzzz <= totalCells) {
			cells.get(zzzz).setBackgroundResource(R.drawable.query_calendar_writebg);
			cells.get(zzzz).updateCount("0", -1);
			
			cell =((CalendarDayView) table.findViewById(zzzz));
		
			cell.setText(new StringBuilder(String.valueOf(kkkk)).toString());
			cell.setTag("next");
			kkkk++;
			zzzz++;
		}
		
		// Leading cells hold only the previous month's last days, so the first cell reading "1" is
		// day 1 and jjjj ends equal to first. The size check stops the scan if no cell matches.
		int jjjj = 0;
		//本月1号之前的格子
		while((cells.get(jjjj).getText().equals("1"))==false) {
			cells.get(jjjj).setBackgroundResource(R.drawable.query_calendar_writebg);
			jjjj++;
			if(jjjj == cells.size())
			break;
		}
		 java.util.Calendar ccccc = java.util.Calendar.getInstance();
		
		//范围内日历处理
		Log.v("实际天数", new StringBuilder(String.valueOf(cells.size())).toString());
		for(int ddd= 0 ;ddd < cells.size(); ddd++){
			cells.get(ddd).clearPoint();
			// With jjjj = 3 and today the 15th, selectedIndex becomes 15 + 3 - 1 = 17.
			if(ddd >=jjjj && ddd < (daysInMonth+jjjj))
			{
				firstCellIndex = jjjj;
				if(todayDay==-1)
					selectedIndex=jjjj;
				else
				selectedIndex= todayDay+jjjj-1;
				cells.get(ddd).setBg(0);
				cells.get(ddd).setBackgroundResource(R.color.cal_item_wbg);
				cells.get(ddd).setTextColor(0xFF555555);
				cells.get(ddd).updateCount("0", -1);
				cells.get(ddd).setOnClickListener(new DayClickListener(this, ddd));
				// The code for a day is applied, to both the dot and the text colour, only when
				// the day number does not exceed the map's size.
				if(ddd-jjjj+1<=pointColors.size()){
					cells.get(ddd).setPointColor(pointColors.get(ddd-jjjj+1));
					cells.get(ddd).setTextColor(pointColors.get((ddd-jjjj+1)));
				}
				
				
				// Today's cell gets the frame and the code-10 dot unless its code is "0", and a
				// day missing from the map also gets the code-10 dot.
				if(cells.get(ddd).getText().equals(""+ccccc.get(java.util.Calendar.DAY_OF_MONTH))&&this.month ==ccccc.get(java.util.Calendar.MONTH)
	        				&&this.year ==ccccc.get(java.util.Calendar.YEAR)){
					cells.get(ddd).setBg(R.color.today_frame);
					isTodayShown=true;
					if (!"0".equals(pointColors.get(ddd-jjjj+1))) {
						cells.get(ddd).setPointColor("10");
					}				
				
			}
			else
				isTodayShown=false;
			}
			
			else{
				
				cells.get(ddd).setOnClickListener(new ArrowClickListener(this, ddd));
				cells.get(ddd).setBg(0);
				cells.get(ddd).setBackgroundResource(R.color.cal_item_bg);
				cells.get(ddd).setTextColor(0xFFAAAAAA);
			}
		}
		
		
		

		// The cell's text is parsed back to a day number to look up its code. Codes 1, 2 and 3
		// turn its dot to code 10, and any other code clears the dot.
		if (this.hasSelection) {
			cells.get(clickedIndex).setBackgroundResource(0);
			cells.get(clickedIndex).setBackgroundResource(R.color.cal_item_sel_bg);
			cells.get(clickedIndex).setTextColor(Color.WHITE);
			if("1".equals(pointColors.get(Integer.valueOf(cells.get(clickedIndex).getText())))
					||"3".equals(pointColors.get(Integer.valueOf(cells.get(clickedIndex).getText())))
					||"2".equals(pointColors.get(Integer.valueOf(cells.get(clickedIndex).getText()))))
				cells.get(clickedIndex).setPointColor("10");
			else
				cells.get(clickedIndex).setPointColor("0");
			
			//取消之前选中的日期背景色
			if(todayDay==-1){
				// This puts the default cell's own dot back: day 1's code when today is not shown,
				// otherwise code 10 if today is the clicked cell, or today's code if not.
				if(clickedIndex!=selectedIndex)
					cells.get(selectedIndex).setPointColor(pointColors.get(1));
			}else {
				if(clickedIndex==(selectedIndex)){
					cells.get(selectedIndex).setPointColor("10");
				}else {
				
				//根据点击日期重绘点击之前日期的图标颜色
				cells.get(selectedIndex).setPointColor(pointColors.get(todayDay));
				}
			}	
			
			
			
			// Recording the clicked cell lets selectCell restore it on the next click.
			selectedPosition = clickedIndex;
			lastSelectedDay = Integer.valueOf(cells.get(clickedIndex).getText());		
		}

		else{
		// With no click yet the default cell is highlighted. When that cell is day 1, its dot is
		// set from day 1's code, because today's cell got its dot in the loop above.
		cells.get(selectedIndex).setBackgroundResource(0);
		cells.get(selectedIndex).setBackgroundResource(R.color.cal_item_sel_bg);
		cells.get(selectedIndex).setTextColor(Color.WHITE);
		
		if(todayDay==-1){
			if("1".equals(pointColors.get(1))||"3".equals(pointColors.get(1))||"2".equals(pointColors.get(1)))
				cells.get(selectedIndex).setPointColor("10");
			else
				cells.get(selectedIndex).setPointColor("0");
		}
		}

	}

	/**
	 * 
	 刷新到月首第一天
	 */
	private void computeMonthInfo(int y, int mo) {
		
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.set(java.util.Calendar.YEAR, y);
		calendar.set(java.util.Calendar.MONTH, mo);
		// Day 1 is set before any field is read, so the later switch to the previous month cannot
		// roll over from a day such as the 31st.
		calendar.set(java.util.Calendar.DAY_OF_MONTH,1);
		android.util.Log.e("MONTH",calendar.get(java.util.Calendar.MONTH)+"");
		this.daysInMonth = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
		if(this.selectedDay>this.daysInMonth){
			this.selectedDay = this.daysInMonth;
		}
		//星期天为0 开始
		this.firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
		firstWeekday += 1;
		if (firstWeekday == 1) {
			firstWeekday = 8;
		}
		
		
		// The previous month's length is needed only when there are leading cells, that is, when
		// day 1 is not a Sunday. January takes December of the previous year.
		if (firstWeekday != 2) {
			// 上个月的天数
			if(mo==0){
				calendar.set(java.util.Calendar.YEAR, y-1);
				calendar.set(java.util.Calendar.MONTH, 11);
			}else{
				calendar.set(java.util.Calendar.MONTH, mo-1);
			}
			
			this.prevMonthDays = calendar
					.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

		}
	}

	public void setCellWidth(int cellWidth) {
		this.cellWidth = cellWidth;
	}

	/**
	 * Expects selectedDate[2] to already hold the clicked day.
	 */
	protected void selectCell(int day,int index) {
		
		if(selectedPosition==-1&&lastSelectedDay==-1){
			if(todayDay!=-1)
				lastSelectedDay=todayDay;
			else {
				lastSelectedDay=1;
			}
			selectedPosition=selectedIndex;
		}
		// The old highlighted cell gets its text colour, plain background and dot back from its
		// day's code.
		if(selectedPosition!=-1&&lastSelectedDay!=-1){//存在待办日期点就添加颜色图片
			cells.get(selectedPosition).setTextColor(pointColors.get(lastSelectedDay));
			cells.get(selectedPosition).setBackgroundResource(R.color.cal_item_wbg);
			cells.get(selectedPosition).setPointColor(pointColors.get(lastSelectedDay));
		}
		
		lastSelectedDay = selectedDate[2];
		selectedPosition = index;
		// The default cell is also reset, since render may have highlighted it. This runs before
		// the new cell is painted, so clicking the default cell still leaves it highlighted.
		cells.get(selectedIndex).setBackgroundResource(0);
		cells.get(selectedIndex).setBackgroundResource(R.color.cal_item_wbg);
			
		
		if(todayDay==-1){
		cells.get(selectedIndex).setTextColor(pointColors.get(1));
		cells.get(selectedIndex).setPointColor(pointColors.get(1));
		}else {
			cells.get(selectedIndex).setTextColor(pointColors.get((todayDay)));
			cells.get(selectedIndex).setPointColor(pointColors.get(todayDay));
		}
		
		cells.get(index).setBackgroundResource(0);
		cells.get(index).setBackgroundResource(R.color.cal_item_sel_bg);
		cells.get(index).setTextColor(Color.WHITE);
		
		if("3".equals(pointColors.get(day))||"1".equals(pointColors.get(day))||"2".equals(pointColors.get(day)))
			cells.get(index).setPointColor("10");
		else
			cells.get(index).setPointColor("0");
	
		
	
	}
	

	/**
	 * This is the only public path that runs render again, so a change made with setMonth or
	 * setYearMonth shows only after this call.
	 */
	public void setPointColors(TreeMap<Integer,String> newPointColors){
		this.pointColors=newPointColors;
		render();
	}

	public void setCellHeight(int cellHeight) {
		this.cellHeight = cellHeight;
	}

	public boolean isCurrentMonth(int year, int month) {
		java.util.Calendar instance = java.util.Calendar.getInstance();
		return (year == instance.get(java.util.Calendar.YEAR))
				&& (month == instance.get(java.util.Calendar.MONTH));
	}

	/**
	 * sets the month.
	 * 
	 * @param m
	 *            month that this calendar should display
	 */
	public void setMonth(int m) {
		// The value is stored as given, so m is zero-based here, unlike the constructor's 1-to-12
		// argument.
		this.month = m ;
	}

	/**
	 * sets the month and year.
	 * 
	 * @param m
	 *            month that this calendar should display
	 * @param y
	 *            year that this calendar should display
	 */
	public void setYearMonth(int y, int m) {
		this.year = y;
		this.month = m ;
	}
}
