package wa.android.common.conponets.datepicker;

/**
 * Selects the parse pattern and visible wheels in DatePopup.show.
 */
public enum DateType {
	DATE, // 选日期
	TIME, // 选时间
	DATETIME// 选日期和时间
}
