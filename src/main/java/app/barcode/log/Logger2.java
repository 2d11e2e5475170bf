/*
 * Static logging helpers that send messages to Android's log. The tag names the calling class,
 * method, file and line, taken from the current stack trace.
 */
package app.barcode.log;

import android.util.Log;

public class Logger2 {

    public static void debug(String message) {
        // String.valueOf turns a null message into the text null.
        Log.d(callerTag(), String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(callerTag(), String.valueOf(message));
    }

    public static void error(Throwable th) {
        Log.e(callerTag(), Log.getStackTraceString(th));
    }

    // Builds the tag from the stack frame of the logging method's caller.
    public static String callerTag() {
        // The fixed index assumes callerTag is always reached at the same call depth through one
        // of the logging methods.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
        String className = stackTraceElement.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        return "ZXingLite" + "|" +
                String.format(
                        "%s.%s(%s:%d)", className, stackTraceElement.getMethodName(),
                        stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
