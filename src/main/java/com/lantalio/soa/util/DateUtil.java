/*
 * Formats the current date, yesterday's date and the current time as text.
 */
package com.lantalio.soa.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helper utility class for handling dates
 */
public class DateUtil {

    private DateUtil() {
    }

    public static String getCurrentDate() {

        Date d = new Date();
        // Two-digit day and month and a four-digit year, separated by dashes, with a fixed US
        // locale.
        SimpleDateFormat sd = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return sd.format(d);

    }

    public static String getCurrentTime() {
        Calendar caltime = Calendar.getInstance();
        // No locale is given, so the device default is used; HH gives 24-hour time.
        SimpleDateFormat tf = new SimpleDateFormat("HH:mm:ss");
        caltime.getTime();
        return tf.format(caltime.getTime());
    }

    public static String getPreviousDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar.add rolls over month and year, so on the first of a month this yields the last
        // day of the previous month.
        cal.add(Calendar.DATE, -1);
        SimpleDateFormat sd = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        return sd.format(cal.getTime());
    }
}
