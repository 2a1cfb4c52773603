/*
 * Static helpers that turn epoch timestamps and second counts into display strings, and parse text
 * in a given pattern back to epoch milliseconds. Each formatting or parsing call builds its own
 * SimpleDateFormat with the default locale, so no formatter state is kept between calls. The
 * timestamp helpers treat a value whose decimal form has exactly ten characters as seconds and
 * scale it to milliseconds. The duration helpers split a second count into days, hours, minutes
 * and seconds by division and remainder, and pad values below ten with a zero.
 */
package app.util3;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 时间格式化工具类
 *
 * 默认使用的是"yyyy-MM-dd HH:mm:ss" 格式
 */
public class DateUtils {

    /**
     * Throws rather than staying empty, so even a reflective call cannot create an instance; every
     * member is static.
     */
    private DateUtils() {
        throw new IllegalArgumentException("you can't instantiate this class");
    }

    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";//年(4)-月(2)-日(2)

    public static final String shortDateTimePattern = "MM/dd HH:mm";

    public static final int millisPerSecond = 1000;

    public static final int millisPerMinute = 60 * 1000;

    public static final int millisPerHour = 60 * 60 * 1000;

    /**
     * This is 86,400,000, which still fits in an int; in formatRelativeTime it is promoted to long
     * by the long operands.
     */
    public static final int millisPerDay = 24 * 60 * 60 * 1000;
    /**
     * 时间转换成相对时间形式，如 "刚刚"、"5分钟前"、"今天 20:11:00"、"昨天 20:11:00"，
     * 更早的时间格式化为 {@code dateTimePattern}
     */
    public static String formatRelativeTime(long millis) {
        long now = System.currentTimeMillis();
        // A timestamp in the future gives a negative delta, which passes the first check and
        // yields "刚刚".
        long delta = now - millis;

        //小于1分钟
        if (delta < millisPerMinute) {
            return "刚刚";
        }

        //小于一小时
        if (delta < millisPerHour) {
            // Integer division truncates, so a delta of 59 min 59 s reports 59 minutes.
            long minute = delta / millisPerMinute;
            return String.format(Locale.getDefault(), "%d分钟前", minute);
        }

        // 当天0点的时间戳（按GMT+8计算）
        long dayMs = ((now + 8 * millisPerHour) / millisPerDay) * millisPerDay - 8 * millisPerHour;

        //今天内
        if (millis >= dayMs) {
            // dayMs is the last midnight in UTC+8: now is shifted forward 8 h, floored to a whole
            // day and shifted back. For example, now 100,800,000 becomes 129,600,000, which floors
            // to 86,400,000, and minus 28,800,000 gives 57,600,000. %tT prints the time in the
            // default time zone, while the day boundary stays fixed at UTC+8.
            return String.format(Locale.getDefault(), "今天 %tT", millis);
        }

        //昨天内
        if (millis + millisPerDay >= dayMs) {
            // This covers millis from one day before dayMs up to dayMs, which is the preceding
            // UTC+8 calendar day.
            return String.format(Locale.getDefault(), "昨天 %tT", millis);
        }

        // Anything older than yesterday gets the full yyyy-MM-dd HH:mm:ss form.
        return formatDateTimeMillis(millis);
    }


    /**
     * 将{@link Date}格式化
     */
    public static String formatDateTime(Date date) {

        // A new formatter is built on each call, so no instance is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 格式化时间，格式 - {@code pattern}
     */
    public static String formatDateWithPattern(Date date, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取一年中的第几天，1-365or366
     */
    @SuppressLint("SimpleDateFormat")
    public static int getDayOfYear() {

        // -1 is returned only if reading the calendar throws; otherwise the value is 1 to 365 or
        // 366 for the current date in the default zone.
        int day = -1;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            day = calendar.get(Calendar.DAY_OF_YEAR);
        } catch (Exception ignore) {

        }

        return day;
    }

    /**
     * 是否只包含数字（空串也返回true）
     */
    public static boolean isDigitsOnly(String str) {

        // matches() requires the whole string to be ASCII digits, and the star lets the empty
        // string match.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }


    /**
     * 判断两个时间戳是否为同一天，可以是秒或毫秒
     */
    public static boolean isSameDay(long startTime, long endTime) {

        // Each value goes through formatMillisWithPattern, so it is scaled to millis on its own if
        // it has ten characters; the two are then compared as calendar dates in the default zone.
        String startDay = formatMillisWithPattern(startTime, "yyyy-MM-dd");
        String endDay = formatMillisWithPattern(endTime, "yyyy-MM-dd");
        return startDay.equals(endDay);
    }

    /**
     * 格式化短时间戳，可以是秒或毫秒字符串
     */
    public static String formatShortTimestamp(final String timestamp) {

        // Null, empty or non-digit input is returned unchanged rather than parsed; any sign, space
        // or dot counts as non-digit.
        if (timestamp == null || timestamp.length() == 0 || !isDigitsOnly(timestamp)) {
            return timestamp;
        }
        // A digit string too long for a long makes parseLong throw NumberFormatException.
        long tsLong = Long.parseLong(timestamp.trim());
        //如果数据是精确到秒级
        if (String.valueOf(tsLong).length() == 10) {
            // The length is taken after parsing, so leading zeros are dropped first. For example,
            // "1234567890" becomes 1,234,567,890,000 ms, while a 13-digit millis string is used as
            // is.
            tsLong *= 1000;
        }
        // The output has no year, only month, day, hour and minute in the default zone.
        return new SimpleDateFormat(shortDateTimePattern, Locale.getDefault()).format(new Date(tsLong));
    }

    /**
     * 格式化毫秒数为yyyy-MM-dd HH:mm:ss 格式
     */
    public static String formatDateTimeMillis(long millis) {

        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
        return sdf.format(new Date(millis));
    }

    /**
     * 格式化毫秒数 - {@code 指定格式}
     */
    public static String formatMillisWithPattern(long millis, String pattern) {

        long tmp = millis;
        // Ten characters include a minus sign, so a nine-digit negative value is also multiplied
        // by 1000.
        if (String.valueOf(tmp).length() == 10) {
            tmp = tmp * 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(new Date(tmp));
    }

    /**
     * 格式化为两位
     */
    private static String padTwoDigits(long number) {

        String str = String.valueOf(number);
        // Only one-character strings get a leading zero, so 100 stays "100" and -5 stays "-5".
        if (str.length() == 1) {
            str = "0" + str;
        }

        return str;
    }

    /**
     * 格式化时长，格式 - HH:mm:ss
     */
    public static String formatHoursMinutesSeconds(int elapsedTimeSeconds) {

        // Hours are not capped: 3725 s gives 1, 2 and 5, which prints "01:02:05", and 360000 s
        // prints "100:00:00".
        int hours = elapsedTimeSeconds / 3600;
        int minutes = (elapsedTimeSeconds % 3600) / 60;
        int seconds = elapsedTimeSeconds % 60;

        StringBuilder sb = new StringBuilder();
        sb.append(hours < 10 ? ("0" + hours) : (hours)).append(":")
                .append(minutes < 10 ? ("0" + minutes) : (minutes)).append(":")
                .append(seconds < 10 ? ("0" + seconds) : (seconds));
        return sb.toString();
    }

    /**
     * 格式化时长，规则是小时为0不显示 - HH:mm:ss or mm:ss
     */
    public static String formatDuration(int elapsedTimeSeconds) {

        int hours = elapsedTimeSeconds / 3600;
        int minutes = (elapsedTimeSeconds % 3600) / 60;
        int seconds = elapsedTimeSeconds % 60;

        StringBuilder sb = new StringBuilder();
        // The hour field is added only for a positive hour count: 59 s gives "00:59" and 3600 s
        // gives "01:00:00".
        if (hours > 0) {
            sb.append(hours < 10 ? ("0" + hours) : (hours)).append(":")
                    .append(minutes < 10 ? ("0" + minutes) : (minutes)).append(":")
                    .append(seconds < 10 ? ("0" + seconds) : (seconds));
        } else {
            sb.append(minutes < 10 ? ("0" + minutes) : (minutes)).append(":")
                    .append(seconds < 10 ? ("0" + seconds) : (seconds));
        }

        return sb.toString();
    }

    /**
     * 仅保留分钟数和秒数 - mm:ss
     */
    public static String formatMinutesSeconds(int elapsedTimeSeconds) {

        // The remainder by 3600 discards whole hours, so 3725 s gives "02:05" with no hour field.
        int minutes = (elapsedTimeSeconds % 3600) / 60;
        int seconds = elapsedTimeSeconds % 60;

        StringBuilder sb = new StringBuilder();

        sb.append(minutes < 10 ? ("0" + minutes) : (minutes)).append(":")
                .append(seconds < 10 ? ("0" + seconds) : (seconds));

        return sb.toString();
    }

    /**
     * 格式化，将秒数格式化分钟 - {@code min}，比如 1250 s --> 20.8 min，不加单位；小于60时返回秒数
     */
    public static String formatSecondsAsMinutes(int elapsedTimeSeconds) {

        int minutes;
        int seconds;

        String secondsAsMins = "";

        int divisor = 60;
        // Below one minute the raw second count is returned, with no unit and no padding.
        if (elapsedTimeSeconds < divisor) {
            secondsAsMins = String.valueOf(elapsedTimeSeconds);
        } else {
            minutes = elapsedTimeSeconds / divisor;
            seconds = elapsedTimeSeconds % divisor;

            StringBuilder sb = new StringBuilder();
            // Whole minutes print as an integer, so 120 gives "2".
            if (seconds == 0) {
                // 整分钟不带小数
                sb.append(minutes);
            } else {
                // 1250 s is 20 min 50 s, and 20 + 50/60 = 20.833…, which "#.0" rounds to "20.8";
                // 90 s gives "1.5".
                sb.append(new DecimalFormat("#.0").format(minutes + seconds * 1f / divisor));
            }

            secondsAsMins = sb.toString();
        }

        return secondsAsMins;
    }

    /**
     * 格式化，若秒数小于60，格式化为秒 - {@code s}，等于60格式化为1 min，大于60，格式化分钟 - {@code min}，比如 1250 s --> 20.8 min，
     * {@code flag}为false时去掉空格
     */
    public static String formatSecondsOrMinutes(int elapsedTimeSeconds, boolean flag) {

        int minutes;
        int seconds;

        String secondsOrMins = "";

        int divisor = 60;
        if (elapsedTimeSeconds < divisor) {
            secondsOrMins = elapsedTimeSeconds + " s";
        } else if (elapsedTimeSeconds == divisor) {
            // Only exactly 60 is special-cased; other whole minutes still show one decimal, so 120
            // s gives "2.0 min".
            secondsOrMins = "1 min";
        } else {
            minutes = elapsedTimeSeconds / divisor;
            seconds = elapsedTimeSeconds % divisor;

            StringBuilder sb = new StringBuilder();
            sb.append(new DecimalFormat("#.0")
                    .format(minutes + seconds * 1f / divisor)).append(" min");

            secondsOrMins = sb.toString();
        }

        if (!flag) {
            // replaceAll takes a regex, and the single space matches every space, so "45 s"
            // becomes "45s".
            secondsOrMins = secondsOrMins.replaceAll(" ", "");
        }

        return secondsOrMins;
    }

    /**
     * 解析{@code dateTimePattern}格式的串，转换为日期类型
     */
    public static Date parseDateTime(String src) {

        // A parse failure yields -1, so the result is a Date one millisecond before the epoch
        // rather than null.
        long millis = parseDateMillis(src, dateTimePattern);
        return new Date(millis);
    }

    /**
     * 解析{@code pattern}格式的串，转换为日期类型
     */
    public static Date parseDateWithPattern(String src, String pattern) {

        // Uses the same -1 fallback as parseDateTime.
        long millis = parseDateMillis(src, pattern);
        return new Date(millis);
    }

    /**
     * 解析{@code dateTimePattern}格式的串，转换为毫秒数
     *
     * @return 解析错误，返回-1
     */
    public static long parseDateTimeMillis(String src) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
            // Only ParseException is caught and mapped to -1, and a real instant at -1 ms returns
            // the same value.
            return sdf.parse(src).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 解析{@code pattern}格式的串，转换为毫秒数
     *
     * @return 解析错误，返回-1
     */
    public static long parseDateMillis(String src, String pattern) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            // DateFormat.parse reads from the start of the text and ignores anything after the
            // date, so trailing characters still parse.
            return sdf.parse(src).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 格式化时间（已去掉年），格式：{@code DD label HH:mm:ss}
     *
     * <p>
     * 拆分形式可使用 {@link #splitElapsedTime(boolean, long)}：
     *
     * <code>
     *     String[] timeText = splitElapsedTime(isMill, duration);
     *
     *     if ("0".equals(timeText[0])) {
     *              day.setText("");
     *      }
     *
     *      hour.setText(timeText[1]);
     *      minute.setText(timeText[2]);
     *      second.setText(timeText[3]);
     * </code>
     *
     * @param isMill
     *            精度，毫秒还是秒
     * @param duration
     *            时长
     * @param formatLabel
     *            天数后的文字
     */
    public static String formatElapsedWithDayLabel(boolean isMill, long duration, String formatLabel) {

        // convert to seconds
        long totalSeconds = isMill ? duration / 1000 : duration;

        // Millisecond input is first truncated to whole seconds, so 1,999 ms counts as 1 s.
        long dayDigits = 60 * 60 * 24;
        long hourDigits = 60 * 60;
        long minuteDigits = 60;
        long secondDigits = 1;

        // Example: 90061 s gives 1 day with 3661 left, then 1 h with 61 left, then 1 min and 1 s,
        // which prints "1 label 01:01:01".
        long days = totalSeconds / dayDigits;

        long totalRemaining = totalSeconds % dayDigits;
        long hours = totalRemaining / hourDigits;

        totalRemaining %= hourDigits;
        long minutes = totalRemaining / minuteDigits;

        totalRemaining %= minuteDigits;
        long seconds = totalRemaining / secondDigits;

        // DD HH:mm:ss
        StringBuilder sb = new StringBuilder();
        // Days are printed unpadded and unbounded, with the label between single spaces.
        sb.append(days)
                .append(" ")
                .append(formatLabel)
                .append(" ")
                .append(padTwoDigits(hours))
                .append(":")
                .append(padTwoDigits(minutes))
                .append(":")
                .append(padTwoDigits(seconds));

        return sb.toString();
    }

    /**
     * 作用同 - {@link #formatElapsedWithDayLabel(boolean, long, String)}
     *
     * @return String[4]：天、时、分、秒
     */
    public static String[] splitElapsedTime(boolean isMillSeconds, long duration) {
        // convert to seconds
        long totalSeconds = isMillSeconds ? duration / 1000 : duration;

        // The breakdown matches formatElapsedWithDayLabel, so both give the same fields for the
        // same input.
        long dayDigits = 60 * 60 * 24;
        long hourDigits = 60 * 60;
        long minuteDigits = 60;
        long secondDigits = 1;

        long days = totalSeconds / dayDigits;

        long totalRemaining = totalSeconds % dayDigits;
        long hours = totalRemaining / hourDigits;

        totalRemaining %= hourDigits;
        long minutes = totalRemaining / minuteDigits;

        totalRemaining %= minuteDigits;
        long seconds = totalRemaining / secondDigits;

        // DD HH:mm:ss
        String[] res = new String[4];
        // The day count stays unpadded, so callers can compare it to "0" as the example above
        // does; the other three entries are at least two characters.
        res[0] = String.valueOf(days);
        res[1] = padTwoDigits(hours);
        res[2] = padTwoDigits(minutes);
        res[3] = padTwoDigits(seconds);

        return res;
    }
}
