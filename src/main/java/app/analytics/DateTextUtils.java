/*
 * Date and text helpers. The ThreadLocal formatters give each thread its own SimpleDateFormat,
 * because that class holds mutable parsing state and is not thread-safe.
 */
package app.analytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class DateTextUtils {
    private static final Pattern sHttpUrlPattern = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
    public static final int DEFAULT_VALUE = 0;

    private static final ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<DateFormat> DATE_FORMAT_ONLY_DAY = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    private static final ThreadLocal<DateFormat> DATE_FORMAT_SIMPLE = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("MM-dd HH:mm");
        }
    };

    // 解析中文日期串
    public static Long parseChineseDate(String dateString) {
        Date currentDate = new Date();
        // 设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy M月d日 HH:mm");

        // 解析日期字符串
        Date date;
        try {
            // The input carries no year, so the current year and a space are prepended to match
            // the pattern. For example, an input in the form M月d日 HH:mm is parsed in the default
            // locale and time zone.
            date = sdf.parse(new SimpleDateFormat("yyyy").format(currentDate) + " " + dateString);
        } catch (ParseException e) {
            // A parse failure is rethrown unchecked, so callers get a RuntimeException, never
            // null.
            throw new RuntimeException(e);
        }
        return date.getTime();
    }

    public static String formatOriginalTranslation(String originalText, String translatedText) {
        return "原文:\r\n" + originalText + "\r\n译文:\r\n" + translatedText;
    }
}
