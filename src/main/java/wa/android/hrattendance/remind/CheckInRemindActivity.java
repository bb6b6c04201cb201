/*
 * Lets the user set work-up and work-down check-in reminders. onCreate resolves a per-server index
 * and the user id, loads saved settings from a SharedPreferences file named for both, then binds
 * the views to those fields. Weekday taps, the repeat box and the time pickers edit the fields and
 * the AlarmRepeat day mask. savePreferences then writes both alarms through AlarmRepository, shows
 * a toast with the time left until the nearer enabled alarm, commits every setting and closes the
 * screen. Both alarms are built from the same day-mask object, so they repeat on the same days.
 */
package wa.android.hrattendance.remind;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.Calendar;
import java.util.TimeZone;

import wa.android.common.activity.BaseActivity;
import galnovex.u8.ma.hrattendance.R;

public class CheckInRemindActivity extends BaseActivity
{

	LinearLayout rootLayout;

	/* region member variable */
	private String week7Key = "keyWeek7";
	private String week1Key = "keyWeek1";
	private String week2Key = "keyWeek2";
	private String week3Key = "keyWeek3";
	private String week4Key = "keyWeek4";
	private String week5Key = "keyWeek5";
	private String week6Key = "keyWeek6";
	private String workUpKey = "keyWorkup";
	private String workDownKey = "keyWorkdown";
	private String repeatWeekKey = "keyRepartWeek";
	private String timeWorkUpKey = "keyTimeWorkUp";
	private String timeWorkDownKey = "keyTimeWorkDown";
	private String alarmIdUpKey = "keyAlarmIdUp";
	private String alarmIdDownKey = "keyAlarmIdDown";
	private String hourUpKey = "keyHourUp";
	private String minutesUpKey = "keyMinutesUp";
	private String hourDownKey = "keyHourDown";
	private String minutesDownKey = "keyMinutesDown";
	// 根据选择设置的值,当删除的时候,重置默认值
	private int workUpAlarmId = -1;
	/**
	 * The 9:00 work-up and 18:00 work-down defaults match the fallbacks in loadPreferences, and
	 * onClear in TimePickerCallback restores the same 9:00 work-up time.
	 */
	int workUpHour = 9;
	int workUpMinute = 0;

	/**
	 * An id of -1 marks an alarm not yet stored in AlarmRepository; saveAlarm inserts when it sees
	 * -1 and updates otherwise.
	 */
	private int workDownAlarmId = -1;
	int workDownHour = 18;
	int workDownMinute = 0;

	// days to repeat, one bit per day
	private AlarmRepeat daysOfWeek = new AlarmRepeat(0);
	/**
	 * The session server address also becomes each alarm's label, with userId as its tag; these
	 * are the values AlarmReceiver passes to enableNextAlert.
	 */
	private String serverAddress;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	/**
	 * Built in loadUserId as remind_<serverIndex>_<userId>, so each server and user pair keeps
	 * separate reminder settings.
	 */
	private String prefsName;
	private String userId;
	private int serverIndex;

	/* region model */
	private long workUpTime;
	/**
	 * Hold the values saveAlarm returns, which savePreferences passes as trigger times to the
	 * remaining-time toast.
	 */
	private long workDownTime;
	private String workUpTimeText;
	private String workDownTimeText;
	/* region view */
	private TextView week7View;
	private TextView week1View;
	private TextView week2View;
	private TextView week3View;
	private TextView week4View;
	private TextView week5View;
	private TextView week6View;
	private TextView timeWorkUpView;
	private TextView timeWorkDownView;
	/* region ui */
	boolean week7On;
	/**
	 * Highlight flags for the day views: week1On to week6On stand for Monday to Saturday (mask
	 * bits 0 to 5), and week7On stands for Sunday (bit 6).
	 */
	boolean week1On;
	boolean week2On;
	boolean week3On;
	boolean week4On;
	boolean week5On;
	boolean week6On;

	private boolean workUpEnabled;
	private boolean workDownEnabled;
	private boolean repeatWeek;
	CheckedTextView weekRepeatCheck;
	ToggleButton workUpToggle;
	ToggleButton workDownToggle;

	/* region static */
	/**
	 * Format remaining time in days+hours minutes, hours+minutes, or just
	 * minutes
	 * 
	 * @param alarmTime
	 *            Alarm trigger time.
	 */
	static String formatRemaining(Context c, long alarmTime)
	{
		// Integer division truncates: a diff of 2 h 30 min 30 s (9,030,000 ms) gives 2 hours and
		// 30 minutes before rounding.
		long diff = alarmTime - System.currentTimeMillis();
		long hoursRemaining = diff / 3600000L;
		long minutesRemaining = (diff / 60000L) % 60;

		/*
		 * Round the minutes up, except at 59.
		 */
		if (minutesRemaining != 59)
		{
			// Adding one minute rounds partial minutes up, so 30 min 30 s shows as 31; 59 is left
			// alone so the value never reaches 60.
			minutesRemaining++;
		}

		// Whole days are split off and the hours reduced to 0 to 23, so 50 hours becomes 2 days
		// and 2 hours.
		long daysRemaining = hoursRemaining / 24;
		hoursRemaining %= 24;

		// Each part is empty when zero, uses the singular resource for 1, and otherwise uses the
		// plural format with the count.
		String daysString = daysRemaining == 0 ? "" : daysRemaining == 1 ? c.getString(R.string.day_one) : c.getString(R.string.days, Long.toString(daysRemaining));

		String minutesString = minutesRemaining == 0 ? "" : minutesRemaining == 1 ? c.getString(R.string.minute) : c.getString(R.string.minutes, Long.toString(minutesRemaining));

		String hoursString = hoursRemaining == 0 ? "" : hoursRemaining == 1 ? c.getString(R.string.hour) : c.getString(R.string.hours, Long.toString(hoursRemaining));

		boolean showDays = daysRemaining > 0;
		boolean showHours = hoursRemaining > 0;
		boolean showMinutes = minutesRemaining > 0;

		// Three bits pick one of eight format strings: days is bit 0, hours bit 1 and minutes bit
		// 2. The 2 h 31 min example gives 0|2|4 = 6, so R.array.alarm_set needs at least eight
		// entries.
		int index = (showDays ? 1 : 0) | ((showHours ? 1 : 0) << 1) | ((showMinutes ? 1 : 0) << 2);

		String[] formats = c.getResources().getStringArray(R.array.alarm_set);
		// Every format receives all three strings in the order days, hours, minutes; the chosen
		// pattern decides which of them appear.
		return String.format(formats[index], daysString, hoursString, minutesString);
	}

	/**
	 * 保存闹钟设置,同时判定是否需要更新闹钟
	 * 
	 * @param forType
	 *            1是上班打卡,2是下班打卡
	 * @return 返回执行的结果
	 */
	private long saveAlarm(int forType)
	{
		// Builds a fresh Alarm from the fields: type 1 takes the work-up values and any other type
		// the work-down values. Both types share the same day mask, label and tag.
		Alarm alarm = new Alarm();
		if (forType == 1)
		{
			alarm.alarmId = workUpAlarmId;
			alarm.enabled = workUpEnabled;
			alarm.hour = workUpHour;
			alarm.minute = workUpMinute;
		} else
		{
			alarm.alarmId = workDownAlarmId;
			alarm.enabled = workDownEnabled;
			alarm.hour = workDownHour;
			alarm.minute = workDownMinute;
		}
		alarm.repeat = getDaysOfWeek();
		alarm.vibrate = false;
		alarm.description = "";// 描述
		String snooze = "0";
		if (snooze != null && "".equals(snooze))
		{
		}
		alarm.snoozeMinutes = Integer.parseInt(snooze);
		alarm.alarmType = 0;
		alarm.label = serverAddress;
		alarm.tag = userId;

		long result = 0;
		// On an insert, the id read back from the alarm object is kept in the matching field, so
		// later saves update the stored alarm instead of adding another.
		if (alarm.alarmId == -1)
		{
			result = AlarmRepository.saveAlarm(this, alarm);
			if (forType == 1)
			{
				workUpAlarmId = alarm.alarmId;
				Log.i("+++++++添加之后的上班id+++++++", workUpAlarmId + "");
			} else
			{
				workDownAlarmId = alarm.alarmId;
				Log.i("+++++++添加之后的下班id+++++++", workDownAlarmId + "");
			}
		} else
		{
			result = AlarmRepository.updateAlarm(this, alarm);
		}
		// savePreferences treats this repository result as the alarm's trigger time in
		// milliseconds.
		return result;
	}

	private static void showRemainingToast(Context c, long alarmTime)
	{
		Toast.makeText(c, formatRemaining(c, alarmTime), Toast.LENGTH_LONG).show();
	}

	void refreshTimeText(int forType)
	{
		// A forType other than 1 or 2 changes nothing. The label depends on hour, minute and the
		// current day mask, so it must be refreshed after any of these change.
		if (forType == 1)
		{
			workUpTimeText = AlarmRepository.formatAlarmTime(this, workUpHour, workUpMinute, getDaysOfWeek());
			timeWorkUpView.setText(workUpTimeText);
		} else if (forType == 2)
		{
			workDownTimeText = AlarmRepository.formatAlarmTime(this, workDownHour, workDownMinute, getDaysOfWeek());
			timeWorkDownView.setText(workDownTimeText);
		}
	}

	public void setDayEnabled(int day, boolean enabled)
	{
		daysOfWeek.setDay(day, enabled);
	}

	public void setDayViewState(View v, boolean on)
	{
		// The colors are ARGB values: blue for a selected day and grey for an unselected one. The
		// cast requires v to be a TextView.
		if (on)
		{
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.commonkit_alert_dayset_on));
			((TextView) v).setTextColor(0xff2da3e5);
		} else
		{
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.commonkit_alert_dayset_off));
			((TextView) v).setTextColor(0xffb0b0b0);
		}
	}

	/* region life cycle */

	@Override
	protected void initTitleBar()
	{
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("打卡提醒");
	}

	public int loadServerIndex()
	{
		// Maps each server address to a small stable number kept in the matchServerAddress
		// preferences. An unseen address gets the stored counter plus one, and the counter is
		// advanced: with flagAddMax at 2, a new server is assigned 3 and flagAddMax becomes 3.
		serverAddress = getSessionValue("SERVER_ADDRESS");
		SharedPreferences spServerAddress = getSharedPreferences("matchServerAddress", MODE_PRIVATE);
		int serverIndex = spServerAddress.getInt(serverAddress, -1);
		int flagAddMax = spServerAddress.getInt("flagAddMax", 0);
		if (serverIndex == -1)
		{
			SharedPreferences.Editor spServerAddressEditor = spServerAddress.edit();
			spServerAddressEditor.putInt("flagAddMax", flagAddMax + 1);
			spServerAddressEditor.putInt(serverAddress, flagAddMax + 1);
			// commit writes synchronously, so the new index is stored before prefsName is built
			// from it.
			spServerAddressEditor.commit();
			serverIndex = flagAddMax + 1;
		}
		return serverIndex;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkin_remind);
		// The order matters: loadUserId needs serverIndex to build prefsName, loadPreferences
		// needs prefsName, and bindViews reads the fields that loadPreferences fills.
		serverIndex = this.loadServerIndex();
		this.loadUserId();
		this.loadPreferences();
		this.bindViews();

	}

	public void loadUserId()
	{
		userId = getSessionValue("USER_ID");
		prefsName = "remind_" + serverIndex + "_" + userId;
	}

	public String currentWeekday()
	{
		// Returns DAY_OF_WEEK as text, from Sunday "1" to Saturday "7", taken in the GMT+8 time
		// zone rather than the device default.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); // 东八区时区
		int year = calendar.get(Calendar.YEAR); // 获取当前年
		int month = calendar.get(Calendar.MONTH) + 1;// 获取当前月
		int day = calendar.get(Calendar.DAY_OF_MONTH);// 获取日
		int weekday = calendar.get(Calendar.DAY_OF_WEEK);// 获取星期
		return String.valueOf(weekday);
	}

	public void loadPreferences()
	{
		prefs = this.getSharedPreferences(prefsName, MODE_PRIVATE);
		// The editor is created once here and reused by savePreferences for its single commit.
		prefsEditor = prefs.edit();
		week7On = prefs.getBoolean(week7Key, false);// 默认不选择任何
		week1On = prefs.getBoolean(week1Key, false);
		week2On = prefs.getBoolean(week2Key, false);
		week3On = prefs.getBoolean(week3Key, false);
		week4On = prefs.getBoolean(week4Key, false);
		week5On = prefs.getBoolean(week5Key, false);
		week6On = prefs.getBoolean(week6Key, false);
		// 复制ui到数据部分
		this.setDayEnabled(6, week7On);// 天从0开始,0-5对应星期一到星期六,6对应星期天
		this.setDayEnabled(0, week1On);
		this.setDayEnabled(1, week2On);
		this.setDayEnabled(2, week3On);
		this.setDayEnabled(3, week4On);
		this.setDayEnabled(4, week5On);
		this.setDayEnabled(5, week6On);
		// Missing keys fall back to disabled toggles, the placeholder labels, id -1 and the 9:00
		// and 18:00 times.
		workUpEnabled = prefs.getBoolean(workUpKey, false);
		workDownEnabled = prefs.getBoolean(workDownKey, false);
		repeatWeek = prefs.getBoolean(repeatWeekKey, false);
		workUpTimeText = prefs.getString(timeWorkUpKey, this.getString(R.string.set_remind_workup));
		workDownTimeText = prefs.getString(timeWorkDownKey, this.getString(R.string.set_remind_workdown));
		workUpAlarmId = prefs.getInt(alarmIdUpKey, -1);
		workDownAlarmId = prefs.getInt(alarmIdDownKey, -1);
		workUpHour = prefs.getInt(hourUpKey, 9);
		workUpMinute = prefs.getInt(minutesUpKey, 0);
		workDownHour = prefs.getInt(hourDownKey, 18);
		workDownMinute = prefs.getInt(minutesDownKey, 0);

	}

	public void savePreferences()
	{
		// The toggle states are read first because saveAlarm copies workUpEnabled and
		// workDownEnabled into the alarms.
		workUpEnabled = workUpToggle.isChecked();
		workDownEnabled = workDownToggle.isChecked();
		// With no day selected, today's weekday is added to the mask and its flag is flipped and
		// redrawn, so the saved alarms get one day. On a Wednesday ("4"), for example, bit 2 is
		// set and week3On flips.
		if (daysOfWeek.getDays() == 0)
		{
			String weekday = currentWeekday();
			if ("1".equals(weekday))
			{
				week7On = week7On ? false : true;
				setDayViewState(week7View, week7On);
				this.setDayEnabled(6, true);
			} else if ("2".equals(weekday))
			{
				week1On = week1On ? false : true;
				setDayViewState(week1View, week1On);
				this.setDayEnabled(0, true);
			} else if ("3".equals(weekday))
			{
				Log.i("+++++++++++", "++++++++++++++");
				week2On = week2On ? false : true;
				setDayViewState(week2View, week2On);
				this.setDayEnabled(1, true);
			} else if ("4".equals(weekday))
			{
				week3On = week3On ? false : true;
				setDayViewState(week3View, week3On);
				this.setDayEnabled(2, true);
			} else if ("5".equals(weekday))
			{
				week4On = week4On ? false : true;
				setDayViewState(week4View, week4On);
				this.setDayEnabled(3, true);
			} else if ("6".equals(weekday))
			{
				week5On = week5On ? false : true;
				setDayViewState(week5View, week5On);
				this.setDayEnabled(4, true);
			} else if ("7".equals(weekday))
			{
				week6On = week6On ? false : true;
				setDayViewState(week6View, week6On);
				this.setDayEnabled(5, true);
			}
		}
		repeatWeek = weekRepeatCheck.isChecked();
		// Both alarms are saved whether or not they are enabled, and each call may assign a new id
		// to its field.
		workUpTime = this.saveAlarm(1);
		workDownTime = this.saveAlarm(2);
		// The toast shows the earlier of the enabled alarms, because a disabled alarm's time is
		// zeroed and then skipped. With work-up disabled and work-down at T, 0 < T, so T is shown;
		// with both enabled, the smaller time is shown.
		if (workUpEnabled || workDownEnabled)
		{
			if (!workUpEnabled)
			{
				workUpTime = 0;
			}
			if (!workDownEnabled)
			{
				workDownTime = 0;
			}
			if (workUpTime < workDownTime)
			{
				if (workUpTime == 0)
				{
					this.showRemainingToast(this, workDownTime);
				} else
				{
					this.showRemainingToast(this, workUpTime);
				}
			} else
			{
				if (workDownTime == 0)
				{
					this.showRemainingToast(this, workUpTime);
				} else
				{
					this.showRemainingToast(this, workDownTime);
				}
			}
		}
		// All settings, including any newly assigned alarm ids, go into one commit whose boolean
		// result decides the outcome below.
		boolean success = prefsEditor.putBoolean(week7Key, week7On)//
				.putBoolean(week1Key, week1On)//
				.putBoolean(week2Key, week2On)//
				.putBoolean(week3Key, week3On)//
				.putBoolean(week4Key, week4On)//
				.putBoolean(week5Key, week5On)//
				.putBoolean(week6Key, week6On)//
				.putBoolean(workUpKey, workUpEnabled)//
				.putBoolean(workDownKey, workDownEnabled)//
				.putBoolean(repeatWeekKey, repeatWeek)//
				.putString(timeWorkUpKey, workUpTimeText)//
				.putString(timeWorkDownKey, workDownTimeText)//
				.putInt(alarmIdUpKey, workUpAlarmId)//
				.putInt(alarmIdDownKey, workDownAlarmId)//
				.putInt(hourUpKey, workUpHour)//
				.putInt(minutesUpKey, workUpMinute)//
				.putInt(hourDownKey, workDownHour)//
				.putInt(minutesDownKey, workDownMinute)//
				.commit();
		if (success)
		{
			// The screen closes only if the commit succeeded and at least one alarm has an id
			// other than -1; otherwise a message is shown and the screen stays open.
			if (workUpAlarmId == -1 && workDownAlarmId == -1)
			{
				showMessage("闹钟注册失败");
			} else
			{
				finish();
			}
		} else
		{
			showMessage("保存配置信息失败");
		}
	}

	public void bindViews()
	{
		rootLayout = (LinearLayout) findViewById(R.id.ll_activity_checkin_remind);
		timeWorkUpView = (TextView) findViewById(R.id.tvTimeWorkUp);
		timeWorkDownView = (TextView) findViewById(R.id.tvTimeWorkDown);
		week7View = (TextView) findViewById(R.id.tvWeek7);
		week1View = (TextView) findViewById(R.id.tvWeek1);
		week2View = (TextView) findViewById(R.id.tvWeek2);
		week3View = (TextView) findViewById(R.id.tvWeek3);
		week4View = (TextView) findViewById(R.id.tvWeek4);
		week5View = (TextView) findViewById(R.id.tvWeek5);
		week6View = (TextView) findViewById(R.id.tvWeek6);
		// Each day view is drawn from its loaded flag before its click listener is attached.
		this.setDayViewState(week7View, week7On);
		week7View.setOnClickListener(new CheckInDayToggle6Listener(this));
		this.setDayViewState(week1View, week1On);
		week1View.setOnClickListener(new CheckInDayToggle0Listener(this));
		this.setDayViewState(week2View, week2On);
		week2View.setOnClickListener(new CheckInDayToggle1Listener(this));
		this.setDayViewState(week3View, week3On);
		week3View.setOnClickListener(new CheckInDayToggle2Listener(this));
		this.setDayViewState(week4View, week4On);
		week4View.setOnClickListener(new CheckInDayToggle3Listener(this));
		this.setDayViewState(week5View, week5On);
		week5View.setOnClickListener(new CheckInDayToggle4Listener(this));
		this.setDayViewState(week6View, week6On);
		week6View.setOnClickListener(new CheckInDayToggle5Listener(this));

		weekRepeatCheck = (CheckedTextView) findViewById(R.id.checkedTextViewWeekRepeat);
		weekRepeatCheck.setChecked(repeatWeek);
		weekRepeatCheck.setOnClickListener(new WeekToggleListener(this));

		workUpToggle = (ToggleButton) findViewById(R.id.toggleButtonWorkup);
		workUpToggle.setChecked(workUpEnabled);
		workDownToggle = (ToggleButton) findViewById(R.id.toggleButtonWorkdown);
		workDownToggle.setChecked(workDownEnabled);

		// The labels are regenerated from the loaded hour, minute and day mask, replacing the
		// label text read from preferences.
		workUpTimeText = AlarmRepository.formatAlarmTime(this, workUpHour, workUpMinute, getDaysOfWeek());
		timeWorkUpView.setText(workUpTimeText);
		// TimePickerClickListener opens the picker, and its callback writes workUpHour and
		// workUpMinute back into this activity.
		timeWorkUpView.setOnClickListener(new TimePickerClickListener(this));

		workDownTimeText = AlarmRepository.formatAlarmTime(this, workDownHour, workDownMinute, getDaysOfWeek());
		timeWorkDownView.setText(workDownTimeText);
		timeWorkDownView.setOnClickListener(new TimePickerClickListener2(this));

		Button submit = (Button) findViewById(R.id.btn_checkin_remind_save);
		submit.setOnClickListener(new CheckInSubmitListener(this));
	}

	/**
	 * Returns the field itself, so a caller that changes it changes the day mask used for both
	 * alarms.
	 */
	public AlarmRepeat getDaysOfWeek()
	{
		return daysOfWeek;
	}
}
