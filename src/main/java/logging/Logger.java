/*
 * Logging helper with six level constants. The plain verbose, debug, info, warn and error methods
 * have empty bodies. The debug, info and warn WithArgs variants pass a non-null message and its
 * arguments to formatMessage, which turns each {} into %s and then calls String.format. If
 * formatting fails, formatMessage returns the exception text with a fixed prefix in place of the
 * message, so it never throws.
 */
package logging;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

/**
 * 日志工具类
 */
public class Logger {
    /**
     * log level: verbose
     */
    public static final int LEVEL_VERBOSE = 1;
    /**
     * log level: debug
     */
    public static final int LEVEL_DEBUG = 2;
    /**
     * log level: info
     */
    public static final int LEVEL_INFO = 3;
    /**
     * log level: warn
     */
    public static final int LEVEL_WARN = 4;
    /**
     * log level: error
     */
    public static final int LEVEL_ERROR = 5;
    /**
     * log level: all(verbose,debug,info,warn,error)
     */
    public static final int LEVEL_ALL = 6;

    /**
     * Put before the exception message whenever formatMessage cannot format the text.
     */
    private static final String LOG_ERROR_PREFIX = "log message error : ";

    private Logger() {
    }

    public static void verbose(String tag, String message) {
    }

    public static <T> void debugWithArgs(String tag, String message, T... args) {
        // The null check is needed because replaceAll on a null message would throw
        // NullPointerException.
        if (message != null) {
            formatMessage(message, args);
        }
    }

    public static void debug(String tag, String message) {
    }

    public static <T> void infoWithArgs(String tag, String message, T... args) {
        if (message != null) {
            formatMessage(message, args);
        }
    }

    /**
     * 格式化日志消息，将消息中的占位符{}替换为实际参数
     *
     * @param message 原始日志消息
     * @param args    可变参数列表，用于填充日志消息中的占位符
     * @param <T>     泛型参数，代表参数类型
     * @return 格式化后的日志消息
     */
    private static <T> String formatMessage(String message, T[] args) {
        String result = message;
        try {
            // Example: "got {} of {}" with args (3, 5) becomes "got %s of %s" and then "got 3 of
            // 5"; extra args are ignored.
            String format = message.replaceAll("\\{\\}", "%s");
            result = String.format(Locale.ENGLISH, format, args);
        } catch (PatternSyntaxException | IllegalFormatException e) {
            result = LOG_ERROR_PREFIX + e.getMessage();
        }
        return result;
    }

    public static void info(String tag, String message) {
    }

    public static <T> void warnWithArgs(String tag, String message, T... args) {
        if (message != null) {
            formatMessage(message, args);
        }
    }

    public static void warn(String tag, String message) {
    }

    public static void error(String tag, String message) {
    }
}
