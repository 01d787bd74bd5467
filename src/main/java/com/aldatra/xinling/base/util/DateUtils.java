/*
 * Static helpers that turn the current time or a given Date into fixed text patterns, parse such
 * text back into Dates, and do calendar arithmetic: adding days or months, counting minutes or
 * months between two values, and rendering a millisecond duration as hours, minutes and seconds.
 * Every formatter and parser is a new SimpleDateFormat that uses the default time zone and locale.
 * The parse helpers differ on bad input: the OrNow variants fall back to the current time, while
 * parseDate, parseDateTime and parseWithPattern return null. The arithmetic helpers parse with
 * these and re-format with formatDate.
 */
package com.aldatra.xinling.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * SimpleDateFormat keeps mutable state while it works, so each call builds its own instance
	 * rather than sharing one across callers.
	 */
	public final static String nowDateTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(Calendar.getInstance().getTime());
	}

	public final static String nowChineseDateWeek() {
		// Literal CJK characters sit between the numeric fields, two spaces come before the
		// weekday, and E gives the weekday name in the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  E");
		return sdf.format(Calendar.getInstance().getTime());
	}

	public final static String weekdayOf(Date day) {
		SimpleDateFormat sdf = new SimpleDateFormat("E");
		return sdf.format(day);
	}

	public final static String nowHourMinute() {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		return sdf.format(Calendar.getInstance().getTime());
	}

	public final static String hourMinuteOf(Date time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		return sdf.format(time);
	}

	public final static String nowDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(Calendar.getInstance().getTime());
	}

	
	public final static String firstDayOfCurrentMonth() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The day field of today's "yyyy-MM-dd" text is swapped for "01". Year and month keep the
		// zero padding the pattern already gave them.
		String timeStr = sdf.format(Calendar.getInstance().getTime());
		String[] timeArray = timeStr.split("-");
		return  timeArray[0]+"-"+timeArray[1]+"-01";
	}

	
	public  static Date nowAsDate() {
		return Calendar.getInstance().getTime();
	}
	
	public final static String formatDate(Date value) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(value);
	}

	public final static String nowYearMonth() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		return sdf.format(Calendar.getInstance().getTime());
	}

	public final static String formatDateTime(Date value) {
		// A null argument yields an empty string instead of an exception.
		String val = "";
		if (value != null && Date.class.isInstance(value))
			val = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value);
		return val;
	}

	public final static String formatCalendar(Calendar value) {
		String val = "";
		if (value != null && Calendar.class.isInstance(value)) {
			Date date = value.getTime();
			val = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
		}
		return val;
	}

	public final static String formatDateHourMinute(Date value) {
		String val = "";
		if (value != null && Date.class.isInstance(value))
			val = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(value);
		return val;
	}

	public final static String formatNow(String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(Calendar.getInstance().getTime());
	}

	/**
	 * Both instants are shifted by the default zone's raw offset plus the daylight offset in
	 * effect at that instant. The floor of each to whole minutes then counts local minute
	 * boundaries crossed, not elapsed time. For 10:00:59 to 10:01:00 the result is 1, and for
	 * 10:00:00 to 10:00:59 it is 0. The result is negative when endDate is earlier.
	 */
	public static long minutesBetweenDates(Date startDate, Date endDate) {
		Calendar startCal = Calendar.getInstance();
		Calendar endCal = Calendar.getInstance();

		startCal.setTime(startDate);
		// Adding the offsets aligns minute boundaries with local wall-clock time. Across a
		// daylight-saving change this also adds or drops the shift.
		long start = startDate.getTime() + startCal.get(Calendar.ZONE_OFFSET) + startCal.get(Calendar.DST_OFFSET);
		endCal.setTime(endDate);
		long end = endDate.getTime() + endCal.get(Calendar.ZONE_OFFSET) + endCal.get(Calendar.DST_OFFSET);
		
		return (end / 60000) - (start / 60000);
	}

	/**
	 * Text that doesn't match "yyyy-MM-dd HH:mm:ss" makes the method print the ParseException and
	 * return the Date created just before the parse, which is the current time.
	 */
	public static Date parseDateTimeOrNow(String timeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		try {
			date = sdf.parse(timeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static Date parseDateOrNow(String timeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date();
		try {
			date = sdf.parse(timeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Unparseable text is replaced by the current time in parseDateTimeOrNow, so it does not fail
	 * here. Only a RuntimeException gives the fallback result 0.
	 */
	public static long minutesBetweenStrings(String startTime, String endTime) {
		long minutes = 0;
		try {
			Date startDate = parseDateTimeOrNow(startTime);
			Date endDate = parseDateTimeOrNow(endTime);
			minutes = minutesBetweenDates(startDate, endDate);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}

		return minutes;
	}

	public final static String nowCompactHourMinute() {
		SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
		return sdf.format(Calendar.getInstance().getTime());
	}

	/**
	 * dateString must parse as "yyyy-MM-dd". Otherwise parseDate returns null and setTime on it
	 * throws. Calendar.add carries over month and year ends, so "-01-31" plus 1 day becomes
	 * "-02-01" in the same year.
	 */
	public static String addDaysToDate(String dateString, int days) {
		Date theDate = parseDate(dateString);
		Calendar cl = Calendar.getInstance();
		cl.setTime(theDate);
		cl.add(Calendar.DAY_OF_MONTH, days);
		return formatDate(cl.getTime());
	}

	public static String addMonthsToDate(String dateString, int months) {
		Date theDate = parseDate(dateString);
		Calendar cl = Calendar.getInstance();
		cl.setTime(theDate);
		// When the target month is shorter, Calendar.add clamps the day to that month's last day,
		// so the 31st plus one month can land on the 28th, 29th or 30th.
		cl.add(Calendar.MONTH, months);
		return formatDate(cl.getTime());
	}

	/**
	 * month is zero-based, as in Calendar.MONTH, and is incremented before padding. Month 0 and
	 * day 5 give "-01-05" after the year.
	 */
	public static String buildDateString(int year, int month, int day) {
		return year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day);
	}

	public static String buildHourMinute(int hour, int minute) {
		return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
	}

	/**
	 * Returns null, after printing the stack trace, for any failure, including a null argument.
	 */
	public final static Date parseDateTime(String dateString) {
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	public final static Date parseDate(String dateString) {
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String formatMillis(long millis) {
		Calendar cl = Calendar.getInstance();
		cl.setTimeInMillis(millis);
		return formatDateTime(cl.getTime());
	}

	/**
	 * The text must parse as "yyyy-MM-dd HH:mm:ss". A null from parseDateTime makes getTime throw
	 * NullPointerException.
	 */
	public static long dateTimeToMillis(String datetimeString) {
		Date time = parseDateTime(datetimeString);
		return time.getTime();
	}

	public static long dateToMillis(String dateString) {
		Date date = parseDate(dateString);
		return date.getTime();
	}

	public static String formatMillisWith(long millis, String pattern) {
		Calendar cl = Calendar.getInstance();
		// Zero or a negative value leaves the Calendar at the current time, so the current moment
		// is formatted instead.
		if (millis > 0) {
			cl.setTimeInMillis(millis);
		}
		Date date = cl.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(date);
	}

	public static Date parseWithPattern(String dateString, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = sdf.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Values of 360000000 ms (100 hours) or more return "00:00:00" because the hours field has two
	 * digits. For 3723000 ms: 1 hour leaves 123000, which is 2 minutes and leaves 3000, which is 3
	 * seconds, giving "01:02:03".
	 */
	public static String formatDuration(long millis) {
		if (millis >= 360000000) {
			return "00:00:00";
		}
		long hours = millis / 3600000;
		String hoursString = "0" + hours;
		// Prefixing "0" and keeping the last two characters pads single digits. "05" stays "05"
		// and "012" becomes "12".
		hoursString = hoursString.substring(hoursString.length() - 2, hoursString.length());
		millis = millis - hours * 3600000;
		long minutes = millis / 60000;
		String minutesString = "0" + minutes;
		minutesString = minutesString.substring(minutesString.length() - 2, minutesString.length());
		millis = millis - minutes * 60000;
		long seconds = millis / 1000;
		String secondsString = "0" + seconds;
		secondsString = secondsString.substring(secondsString.length() - 2, secondsString.length());
		return hoursString + ":" + minutesString + ":" + secondsString;
	}

	/**
	 * Only parts from 1 to 9 get a leading zero. So "9:5" becomes "09-05", while "0:7" becomes
	 * "0-07" because zero is left as it is. Input needs a colon and two integer parts, or indexing
	 * or parsing throws.
	 */
	public static String formatHourMinuteDashed(String value) {
		String[] arrs = value.split(":");
		String hour = arrs[0];
		if ((Integer.parseInt(arrs[0]) > 0) && (Integer.parseInt(arrs[0]) < 10)) {
			hour = "0" + hour;
		}
		String minute = arrs[1];
		if ((Integer.parseInt(arrs[1]) > 0) && (Integer.parseInt(arrs[1]) < 10)) {
			minute = "0" + minute;
		}
		return hour + "-" + minute;
	}

	/**
	 * Counts calendar months between the year and month of two "yyyy-MM…" strings, ignoring days.
	 * The count is always non-negative whichever string is later, and it comes back as text. Every
	 * year and month combination is covered by a branch, so parseable input never yields null.
	 */
	public static String monthsBetween(String startTimeStr, String endTimeStr) {
		String result = null;
		String[] startDateArrs = startTimeStr.split("-");
		String[] endDateArrs = endTimeStr.split("-");
		int startYear = Integer.parseInt(startDateArrs[0]);
		int endYear = Integer.parseInt(endDateArrs[0]);
		int startMonth = Integer.parseInt(startDateArrs[1]);
		int endMonth = Integer.parseInt(endDateArrs[1]);
		if (startYear == endYear) {
			result = "" + Math.abs(startMonth - endMonth);
		} else if (startYear < endYear) {
			if (startMonth == endMonth) {
				result = "" + 12 * (endYear - startYear);
			} else if (startMonth > endMonth) {
				// Partial months across the boundary plus whole years between. From year Y month
				// 11 to year Y+2 month 2: (12-11+2) + 12*1 = 15.
				result = "" + ((12 - startMonth + endMonth) + 12 * (endYear - 1 - startYear));
			} else if (startMonth < endMonth) {
				result = "" + ((endMonth - startMonth) + 12 * (endYear - startYear));
			}
		} else if (startYear > endYear) {
			if (startMonth == endMonth) {
				result = "" + 12 * (startYear - endYear);
			} else if (startMonth > endMonth) {
				result = "" + ((startMonth - endMonth) + 12 * (startYear - endYear));
			} else if (startMonth < endMonth) {
				// The same as the earlier case with start and end swapped, so reversed arguments
				// give the same count.
				result = "" + ((12 - endMonth + startMonth) + 12 * (startYear - 1 - endYear));
			}
		}
		return result;
	}

}
