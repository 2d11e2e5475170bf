/*
 * Posted task for a SimulTransFragment: when the voiceIcon view is visible or keepTextVisible is
 * set, it removes the pending countDownRunnable from the fragment's handler and shows the text
 * container; otherwise it changes nothing.
 */
package app.ui.listener2;

import android.os.Handler;
import android.widget.LinearLayout;

import app.ui.binding5.FragmentSimulTransBinding;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import app.album.util.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SimulTransPanelRunnable implements Runnable {
    public final SimulTransFragment fragment;

    @Override
    public final void run() {
        SimulTransFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The cast requires the fragment's binding to be a FragmentSimulTransBinding, or it throws
        // ClassCastException.
        LinearLayout voiceIcon = ((FragmentSimulTransBinding) fragment.mDataBinding).voiceIcon;
        Intrinsics.checkNotNullExpressionValue(voiceIcon, "mDataBinding.voiceIcon");
        // Stop the countdown and show the text container
        if (ViewBindingUtils.isVisible(voiceIcon) || fragment.keepTextVisible) {
            Handler handler = fragment.countDownHandler;
            // Throws if countDownHandler is still null, so this task must only run after the
            // fragment has created its handler.
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(fragment.countDownRunnable);
            ((FragmentSimulTransBinding) fragment.mDataBinding).textContainer.setVisibility(0);
        }
    }

    public SimulTransPanelRunnable(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
