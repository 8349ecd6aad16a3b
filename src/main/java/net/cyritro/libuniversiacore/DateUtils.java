/*
 * Static helpers that parse, format and measure dates with SimpleDateFormat, Calendar and the
 * Android relative-time formatter. The DateFormat enum supplies the patterns used by
 * getTimeFromDate and getLeftDaysFromCurrent, and LeftTimePeriod supplies the millisecond divisors
 * for getLeftTimeFromCurrent. No state is shared: each call builds its own formatter or Calendar,
 * in the default time zone and, apart from getMonthForInt, the default locale. Parse failures
 * mostly yield a fallback value such as "Date Err", "No date" or 0 instead of an exception.
 */
package net.cyritro.libuniversiacore;

import static android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE;
import static android.text.format.DateUtils.getRelativeTimeSpanString;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * DATE UTILS *
 */
public class DateUtils {

    /**
     * LOG_TAG for debugging
     */
    public static final String TAG = "DateUtils";


    /**
     * Represents the time period in which we get the date elapsed
     */
    public enum LeftTimePeriod {
        /**
         * Milliseconds per unit: 86,400,000 for a day, 3,600,000 for an hour and 60,000 for a
         * minute, all of which fit in an int.
         */
        DAYS(24 * 60 * 60 * 1000),
        HOURS(60 * 60 * 1000),
        MINUTES(60 * 1000);

        /**
         * The time period
         */
        int value;

        LeftTimePeriod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Date formats
     */
    public enum DateFormat {
        /**
         * SSS is milliseconds and Z a numeric zone offset such as +0100.
         */
        TIME_ZONE_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        NORMAL_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
        READABLE_FORMAT("dd MMM yyyy"),
        READABLE_FORMAT_NOYEAR("dd MMM"),
        /**
         * Quoted text is literal, so the comma and 'de' appear as written between the weekday, the
         * day and the month name.
         */
        READABLE_FORMAT_DAYWEEK_DAYMONTH_MONTH("EEEE',' dd 'de' MMMM"),
        READABLE_FORMAT_FULL_MONTH("dd MMMM yyyy"),
        /**
         * Despite its name this is all numeric, with a literal | between the date and the time.
         */
        READABLE_FORMAT_FULL_MONTH_HOUR("dd-MM-yyyy|HH:mm"),
        FORMAT_ONLY_MONTH("MMMM"),
        FORMAT_ONLY_DAY("dd"),
        FORMAT_ONLY_HOUR("HH:mm"),
        /**
         * Eight digits, the year followed by the zero-padded month and day, the same shape the
         * month-bound helpers build by hand.
         */
        FORMAT_DATE_NUMBER("yyyyMMdd");

        String mValue;

        DateFormat(String mValue) {
            this.mValue = mValue;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * CONSTRUCTOR
     */
    public DateUtils() {

    }

    /**
     * get date in the desired date format
     *
     * @param inputDateFormat  receiveParamString
     * @param outputDateFormat desiredParamString
     * @param inputDate        date in String
     * @return Date in string
     */
    public static String getDateFormat(String inputDateFormat, String outputDateFormat, String inputDate) {
        // Both formatters are built outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller; only a ParseException turns into "Date Err".
        final java.text.DateFormat inputFormat = new SimpleDateFormat(inputDateFormat);
        final java.text.DateFormat outputFormat = new SimpleDateFormat(outputDateFormat);
        String output = "Date Err";
        try {
            Date dateObj = inputFormat.parse(inputDate);
            if (dateObj != null) {
                output = outputFormat.format(dateObj);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    public static String getDateFormat(String outputDateFormat, Date date) {
        String output = "Date Err";
        try {
            // Everything sits inside a catch of Exception, so a bad pattern or a null date also
            // returns "Date Err".
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputDateFormat);
            output = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * No error handling: a null Long throws NullPointerException on unboxing, and a bad pattern
     * throws from SimpleDateFormat.
     */
    public static String getDateFormat(Long date, String outputDateFormat) {
        java.text.DateFormat formatter = new SimpleDateFormat(outputDateFormat);
        Date dateConverted = new Date(date);
        return formatter.format(dateConverted);
    }


    /**
     * Same result as getDateFormat(Long, String), but it takes a primitive long, so null cannot be
     * passed, and it passes the default locale explicitly.
     */
    public static String convertMilisToFormatedTime(long timeInMilis, String format) {
        Date dateConverted = new Date(timeInMilis);
        java.text.DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(dateConverted);
    }

    public static String getCurrentFirstMonthDateFormated() {
        final Calendar CALENDAR = Calendar.getInstance();
        Format formatter = new DecimalFormat("00");
        // Calendar months start at 0, hence the +1, and DecimalFormat("00") pads to two digits, so
        // month index 2 prints 03. The minimum day is 1, giving the year followed by MM01.
        String firstDay = CALENDAR.get(Calendar.YEAR) + "" + formatter.format(CALENDAR.get(Calendar.MONTH) + 1)
                + "" + formatter.format(CALENDAR.getActualMinimum(Calendar.DAY_OF_MONTH));
        return firstDay;
    }

    public static String getCurrentLastMonthDateFormated() {
        final Calendar CALENDAR = Calendar.getInstance();
        Format formatter = new DecimalFormat("00");
        // getActualMaximum gives the length of the current month, so month index 1 in a leap year
        // ends in 0229.
        String lastDay = CALENDAR.get(Calendar.YEAR) + "" + formatter.format(CALENDAR.get(Calendar.MONTH) + 1)
                + "" + formatter.format(CALENDAR.getActualMaximum(Calendar.DAY_OF_MONTH));
        return lastDay;
    }

    /**
     * Same parse-then-format path as the three-argument getDateFormat, with the same "Date Err"
     * fallback.
     */
    public static String getDateMonth(String inputDateFormat, String outputDateFormat, String inputDate) {
        final java.text.DateFormat inputFormat = new SimpleDateFormat(inputDateFormat);
        final java.text.DateFormat outputFormat = new SimpleDateFormat(outputDateFormat);
        String output = "Date Err";
        try {
            Date dateObj = inputFormat.parse(inputDate);
            if (dateObj != null) {
                output = outputFormat.format(dateObj);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    public static String getFirstMonthDateFormated(int monthSelected, int yearSelected) {
        final Calendar CALENDAR = Calendar.getInstance();
        Calendar CALENDAR2 = Calendar.getInstance();
        // monthSelected is 1-based, so 7 becomes Calendar month 6. The year part of the result is
        // the argument itself, while the month and day come from the calendar, so 7 yields the
        // year followed by 0701.
        CALENDAR2.set(yearSelected, monthSelected - 1, 1);
        Format formatter = new DecimalFormat("00");
        String firstDay = yearSelected + "" + formatter.format(CALENDAR2.get(Calendar.MONTH) + 1)
                + "" + formatter.format(CALENDAR2.getActualMinimum(Calendar.DAY_OF_MONTH));
        return firstDay;
    }

    public static String getLastMonthDateFormated(int monthSelected, int yearSelected) {
        final Calendar CALENDAR = Calendar.getInstance();
        Calendar CALENDAR2 = Calendar.getInstance();
        CALENDAR2.set(yearSelected, monthSelected - 1, 1);
        Format formatter = new DecimalFormat("00");
        // getActualMaximum on the first of the chosen month gives its length, so month 2 of a
        // non-leap year ends in 0228.
        String lastDay = yearSelected + "" + formatter.format(CALENDAR2.get(Calendar.MONTH) + 1)
                + "" + formatter.format(CALENDAR2.getActualMaximum(Calendar.DAY_OF_MONTH));
        return lastDay;
    }

    public static String getMonthForInt(int num, Context context) {
        String month = "";
        // The locale comes from LocaleHelper's language. getMonths is indexed from 0, so num 1
        // maps to index 0, and any num outside 1 to 12 returns an empty string.
        DateFormatSymbols dfs = new DateFormatSymbols(new Locale(LocaleHelper.getInstance(context).getLanguage()));
        String[] months = dfs.getMonths();
        if (num > 0 && num <= 12) {
            month = months[num - 1];
        }
        return month;
    }

    public static Date getServiceDateInMilis(Long longDate) {
        if (longDate != null) {
            // Values with more than 10 digits are taken as milliseconds. Shorter ones are taken as
            // seconds and multiplied by 1000, so a 10-digit value is read as seconds.
            if (String.valueOf(longDate).length() > 10) {
                return new Date(longDate);
            }
            return new Date(longDate * 1000L);
        }
        return null;
    }

    public static String getTimeFromDate(DateFormat dateFormat, String date) {

        Long dateMillis = null;
        // A null date returns "", while a parse failure is caught and returns "No date".
        if (date == null) return "";
        try {
            // Only TIME_ZONE_FORMAT picks its own pattern; any other value, including null, parses
            // with NORMAL_FORMAT.
            SimpleDateFormat sdf = dateFormat == DateFormat.TIME_ZONE_FORMAT ?
                    new SimpleDateFormat(DateFormat.TIME_ZONE_FORMAT.getValue(), Locale.getDefault()) :
                    new SimpleDateFormat(DateFormat.NORMAL_FORMAT.getValue(), Locale.getDefault());
            Date parseDate = sdf.parse(date);
            if (parseDate != null) {
                dateMillis = parseDate.getTime();
                final long now = System.currentTimeMillis();
                final long diffMiliis = now - dateMillis;
                // Years and weeks have estimated durations, so they cannot be built with Duration.of
                final Duration duration = ChronoUnit.YEARS.getDuration();
                // YEARS is an estimate of 365.2425 days and WEEKS is 7 days, while the minute and
                // second lengths are exact.
                final long DEFAULT_DURATION = duration.toMillis();
                long weekMillis = ChronoUnit.WEEKS.getDuration().toMillis();
                long minuteMillis = Duration.of(1, ChronoUnit.MINUTES).toMillis();
                long secondMillis = Duration.of(1, ChronoUnit.SECONDS).toMillis();
                long duration2;

                // diffMiliis is now minus the date, so past dates are positive. Up to one minute
                // uses second resolution, up to a week minute resolution, and up to four weeks
                // week resolution. Anything older, zero or in the future uses the year length as
                // the minimum resolution. For example, 90 seconds ago passes this band and gets
                // minute resolution.
                if (diffMiliis > 0 && diffMiliis <= minuteMillis) {
                    duration2 = secondMillis;
                    return getRelativeTimeSpanString(dateMillis, now, duration2, FORMAT_ABBREV_RELATIVE).toString();
                }
                if (diffMiliis > minuteMillis && diffMiliis <= weekMillis) {
                    duration2 = minuteMillis;
                    return getRelativeTimeSpanString(dateMillis, now, duration2, FORMAT_ABBREV_RELATIVE).toString();
                }
                if (diffMiliis > weekMillis && diffMiliis <= (4 * weekMillis)) {
                    duration2 = weekMillis;
                    return getRelativeTimeSpanString(dateMillis, now, duration2, FORMAT_ABBREV_RELATIVE).toString();
                }
                duration2 = DEFAULT_DURATION;
                return getRelativeTimeSpanString(dateMillis, now, duration2, FORMAT_ABBREV_RELATIVE).toString();
            }
        } catch (Exception e) {
            e.getMessage();
        }


        return "No date";
    }


    /**
     * Keeps the second word when the input has exactly two space-separated words. It then keeps
     * the part after a right single quotation mark (U+2019) when exactly one splits the text. "de
     * enero" becomes "enero", and three-word input stays as it is. A null input throws
     * NullPointerException.
     */
    public static String removeMonthPrefix(String snakeCaseInput) {
        String result = snakeCaseInput;
        String[] snakeCaseSplit = snakeCaseInput.split(" ");
        if (snakeCaseSplit.length == 2) {
            result = snakeCaseInput.split(" ")[1];
        }
        String[] dateWordsSplit = result.split("\u2019");
        if (dateWordsSplit.length == 2) {
            result = result.split("\u2019")[1];
        }
        return result;
    }

    /**
     * get the days elapsed between current time and a given input date
     *
     * @param bDate Date to compare against the current time
     * @return Days elapsed, or 0 if none
     */
    public static int getLeftDaysFromCurrent(String bDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat.TIME_ZONE_FORMAT.getValue());
        int days = 0;
        try {
            Date birthday = sdf.parse(bDate);
            if (birthday != null) {
                // Whole days elapsed since the parsed date, truncated, so 36 hours ago gives 1. A
                // future date gives a negative count that is clamped to 0, as is a parse failure.
                days = (int) ((System.currentTimeMillis() - birthday.getTime()) / (1000 * 60 * 60 * 24));
                return days > 0 ? days : 0;
            }
        } catch (Exception e) {
            e.getMessage();
            return 0;
        }

        return 0;
    }

    /**
     * Calculate the time left from the current time
     *
     * @param bDate  Date to set the difference between it and the curret time
     * @param period Period in which to get the time
     * @return Time left expressed in the given period
     */
    public static int getLeftTimeFromCurrent(Long bDate, LeftTimePeriod period) {
        // Positive for future times and negative for past ones. Long division truncates toward
        // zero before the int cast, so 90 minutes ahead with HOURS gives 1 and 90 minutes ago
        // gives -1. A null bDate throws on unboxing.
        return (int) ((bDate - System.currentTimeMillis()) / period.getValue());
    }
}
