package app.common;

import android.view.View;
import android.widget.Toast;

import com.hd.trans.ui.base.TransInit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** View, time and toast helpers shared by the SDK's screens. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** VISIBLE when visible, else GONE; a null view is ignored. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isViewVisible(View view) {
        return isVisible(view);
    }

    /** The time (ms since epoch) in the given SimpleDateFormat pattern, e.g. yyyyMMddHHmmss. */
    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static void showToast(String text, int duration) {
        Toast.makeText(TransInit.getTransApplicationContext(), text, duration).show();
    }

    /**
     * The folder (ending in a separator) that holds the copied picture-translation example files,
     * under the app's files folder; it is created when missing.
     */
    public static String getExampleDir() {
        File dir = new File(TransInit.getTransApplicationContext().getFilesDir(), "example");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
