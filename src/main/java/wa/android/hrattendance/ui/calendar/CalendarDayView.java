/*
 * One calendar cell, inflated from a layout that holds a date label, a hidden count label, a
 * status dot and an outer background. The grid calls its setters on every render. The background
 * setters are redirected to the date label, while setBg, setToday and highlightToday act on the
 * outer background. Numeric status codes, passed as strings, pick the dot drawable and the date
 * text colour.
 */
package wa.android.hrattendance.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galnovex.u8.ma.hrattendance.R;

/**
 * 关于日期布局
 */
		public class CalendarDayView extends LinearLayout {
			
			TextView countView;
			
			TextView dateView;
			
			TextView pointView;        //颜色点
			
			private RelativeLayout outBackground;
			/**
			 * boolean值，判断需要是否是当天
			 */
			private boolean isToday = false;
			
			/**
			 * Applies the today style to the outer background and the date text, and does nothing
			 * if the outer layout was not found in the inflated view.
			 */
			public void highlightToday() {
				if (outBackground != null){
					outBackground.setBackgroundResource(R.color.cal_item_bg);
					dateView.setTextColor(Color.rgb(245, 131, 38));	
				}		
			}  //设置今天的样式，布局文本字体颜色
			
			//设置布局文本字体大小
			public void setDateTextSize(int unit, float size) {
				dateView.setTextSize(unit, size);
			}
			
			public CalendarDayView(Context context) {
				super(context);
				inflate(context, R.layout.attendance_shedule_calenderitem , this);
				countView = (TextView) findViewById(R.id.calendar_item_count_text_view_today);
				dateView = (TextView) findViewById(R.id.calendar_item_date_text_view);
				pointView = (TextView) findViewById(R.id.attendencePoint);
				outBackground = (RelativeLayout) findViewById(R.id.rl_calenderItem_OutBg);
				countView.setVisibility(View.INVISIBLE);
			}	
			
			/**
			 * 更新数量
			 * @param count
			 * @param day
			 */
			public void updateCount(String count,int day) {
				// A null count throws here. A non-empty, non-zero count shows the label only when
				// day is 0, and any other day leaves visibility unchanged, so the grid's calls
				// with "0" and -1 hide it.
				if(count.equals("")||count.equals("0")){
					this.countView.setVisibility(INVISIBLE);
				}else{
					if(day==0){
						this.countView.setVisibility(VISIBLE);
					}
				}
			}
	
			//非当天的背景
			public void resetBackground() {
				if (outBackground != null)
				outBackground.setBackgroundColor(Color.rgb(230, 230, 230));
			}
			//不显示颜色点
			public void clearPoint() {
				pointView.setBackgroundColor(0);
			}
			
			public String getText() {
				return dateView.getText().toString();
			}
			@Override
			public void setBackgroundColor(int color) {
				dateView.setBackgroundColor(color);
			}
			@Override
			public void setBackgroundResource(int resId) {
				dateView.setBackgroundResource(resId);
			}
			
			public void setBg(int resId) {
				outBackground.setBackgroundResource(resId);
			}
			
			public void setHorizontallyScrolling(boolean whether) {
				dateView.setHorizontallyScrolling(whether);
			}
			/**
			 * 设置颜色点的颜色，根据需要是否需要设置颜色点
			 * @param color
			 */
			public void setPointColor(String color) {
				// Null clears the dot. A non-numeric code throws NumberFormatException from
				// Integer.valueOf, and an unlisted number such as 5 leaves the current dot
				// unchanged.
				if (color==null) {
					pointView.setBackgroundColor(0);
				}else {
					switch (Integer.valueOf(color)) {
					// The grid passes 10 for selected and today cells, and codes 1 to 3 pick the
					// red, yellow and green dot drawables.
					case 10:
						pointView.setBackgroundResource(R.drawable.record_calendar_dots_white);
						break;
					case 3:
						pointView.setBackgroundResource(R.drawable.record_calendar_dots_green);
						break;
					case 2:
						pointView.setBackgroundResource(R.drawable.record_calendar_dots_yellow);
						break;
					case 1:
						pointView.setBackgroundResource(R.drawable.record_calendar_dots_red);
						break;
					case 0:
						pointView.setBackgroundColor(0);
						break;
	
					default:
						break;
					}
				}
				
			}
			
			public void setSingleLine(boolean singleLine) {
				dateView.setSingleLine(singleLine);
			}
			public void setText(String str) {
				dateView.setText(str);
			}
			public void setTextColor(int color) {
				dateView.setTextColor(color);
			}
			public void setTextColor(String color) {
				// Null gives black text and code -1 gives its own colour. Every other number gives
				// the same 0xFF555555 that the grid uses for in-month days, and non-numeric text
				// throws.
				if (color==null) {
					dateView.setTextColor(Color.BLACK);
				}else {
					switch (Integer.valueOf(color)) {
					case -1:
						dateView.setTextColor(0xFF429D10);
						break;
						default:
							dateView.setTextColor(0xFF555555);
							break;
						}
				}
				
			}    //根据需要设置文本字体颜色
			
			public void setToday(boolean isToday)
			{
				if (isToday) {
					highlightToday();
				}else {
					resetBackground();
				}
				
				this.isToday = isToday;
			}     //设置是否是当天，并显示
			
			
		}
