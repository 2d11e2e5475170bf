/*
 * Click listener that logs a button click with the event tracker and then opens the "/app/qiyu"
 * route through ARouter, using the translate fragment's context. The view click is reported to the
 * auto-track helper last.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.Fragment;

import app.analytics.EventTracker;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TranslateServiceClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    public TranslateServiceClickListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The click is logged before navigating, so it is recorded even if navigation fails.
        EventTracker.INSTANCE.trackClick("\u9996\u9875", "", "",
                "\u8054\u7cfb\u5ba2\u670d", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach stops here and does not navigate.
        Context context = fragment.requireContext();
        // Opens the customer service page through the router
        ARouter.getInstance().build("/app/qiyu").navigation(context);
        // Reached only when navigation returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
