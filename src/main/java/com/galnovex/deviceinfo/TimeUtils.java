/*
 * Provides shared date formats, one to the millisecond and one to the day, plus a wrapper for the
 * current epoch time in milliseconds.
 */
package com.galnovex.deviceinfo;

import java.text.SimpleDateFormat;

/**
 * 时间操作
 */
public class TimeUtils {

    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

    //时间日期格式化到年月日
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 当前时间毫秒数
     */
    public static long currentTimeMillis(){
        return System.currentTimeMillis();
    }
}
