/*
 * Builds a simultaneous-translation floating window over the main activity and shows it, once the
 * overlay permission is in place. The window's four button callbacks only write a debug log entry
 * under one tag. Closing, restoring, opening settings and changing the display type therefore have
 * no further effect from this class.
 */
package app.activity.task;

import android.util.Log;
import android.view.View;

import com.hd.trans.ui.activity.MainActivity;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.views.floatwindow.apply.OnFloatClickListener;
import com.hd.trans.widgets.views.floatwindow.apply.SimultaneousFloatWindow;
import com.hd.trans.widgets.views.floatwindow.component.ShowType;

public class FloatWindowLauncher implements PermissionCallback {
    public final MainActivity activity;

    public FloatWindowLauncher(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call constructs a new window object and shows it. Nothing here keeps or reuses a window
     * from an earlier call.
     */
    @Override
    public void doNext() {
        // 悬浮窗
        SimultaneousFloatWindow simultaneousFloatWindow = new SimultaneousFloatWindow(activity, activity.getPackageName(), new OnFloatClickListener() {
            @Override
            public void closeFloatWindow(View clickView) {
                Log.d("SimultaneousFloatWindow", "closeFloatWindow");
            }

            @Override
            public void screenRecover(View clickView) {
                Log.d("SimultaneousFloatWindow", "screenRecover");

            }

            @Override
            public void setting(View clickView) {
                Log.d("SimultaneousFloatWindow", "setting");
            }

            @Override
            public void showType(View clickView, ShowType showType) {
                Log.d("SimultaneousFloatWindow", "showType");
            }
        });
        // The language pair is set from two fixed strings before show, so the window opens with
        // this same pair every time this launcher runs.
        simultaneousFloatWindow.changeLang("英语", "中文（简体）");
        simultaneousFloatWindow.show();
    }
}
