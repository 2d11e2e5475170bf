/*
 * Runs the app's start path in Robolectric and prints what each screen shows. ServerStandIn runs
 * once for the whole class. The first test builds StarterActivity, finds the consent dialog among
 * its fragments and accepts it. It then drives the splash VideoView's prepared, info and
 * completion listeners by hand with a MediaPlayer, and builds HomeActivity2 from the intent
 * started at the splash end. print gathers visible text from the activity window and any dialog
 * windows, plus the tree of shown fragments. The second test presses the dialog's refuse button
 * twice.
 */
package com.obrodex.audiototext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.StarterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog2.PrivacyPolicyDialog;
import standin.ServerStandIn;

/**
 * The program's start as Android runs it: the application, the launcher StarterActivity, the
 * first-run consent dialog, the splash video (its first frame runs the start-up tasks and so
 * initSo(), its end opens the route /app/home), then the home screen with its tabs. It prints what the screen shows after each step;
 * the README's start command runs it. InitUtil is instrumented so that its System.loadLibrary of
 * the OAID native library is Robolectric's no-op, as for Android's own native libraries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obrodex.audiototext.utils")
public class ProgramStartTest {
    @BeforeClass
    public static void startServer() {
        // Started once for both tests, which do not restart it between them.
        ServerStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        ServerStandIn.stop();
    }

    @Test
    public void startsThroughConsentAndSplashToHome() {
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        // Runs tasks posted during setup, so fragments added by them appear in the fragment
        // manager before the search.
        ShadowLooper.idleMainLooper();
        PrivacyPolicyDialog dialog = null;
        // If more than one consent dialog is attached, the last one in the list is kept.
        for (Fragment f : starter.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) dialog = (PrivacyPolicyDialog) f;
        }
        assertNotNull("first run shows the consent dialog", dialog);
        print("launch", starter);

        dialog.onAction();
        ShadowLooper.idleMainLooper();
        // Consent is read back through Preferences.isSoundEnabled.
        assertTrue("consent is stored", Preferences.INSTANCE.isSoundEnabled());
        VideoView video = starter.findViewById(R.id.videoView);
        // The VideoView does not actually play here, so a plain MediaPlayer is handed to its
        // listeners to act out preparation, the first frame and the end.
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        shadowOf(player).invokeInfoListener(3, 0); // first frame
        ShadowLooper.idleMainLooper();
        print("consent given, splash playing", starter);

        shadowOf(video).getOnCompletionListener().onCompletion(player);
        ShadowLooper.idleMainLooper();
        // The splash end only records a started intent; nothing is launched until the test builds
        // the activity from it below.
        Intent next = shadowOf(starter).getNextStartedActivity();
        assertNotNull("the splash end opens /app/home", next);
        assertEquals("com.obrodex.audiototext.ui.activity.HomeActivity2", next.getComponent().getClassName());
        System.out.println("== splash ended: next activity " + next.getComponent().getShortClassName());

        // Building from next passes the started intent and its extras to HomeActivity2.
        Activity home = Robolectric.buildActivity(HomeActivity2.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        print("home", home);
    }

    @Test
    public void refusingConsentTwiceClosesTheApp() {
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : starter.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) {
                // The button held in btnAgree is the one pressed to refuse; its text is checked
                // first, so a layout change fails here.
                TextView refuse = ((PrivacyPolicyDialog) f).dataBinding.btnAgree;
                assertEquals("不同意", refuse.getText().toString());
                refuse.performClick();
                // After the first press the activity must still be running; only the second press
                // finishes it.
                assertTrue("one press only warns", !starter.isFinishing());
                refuse.performClick();
            }
        }
        // Checked outside the loop, so a run with no consent dialog also fails here.
        assertTrue("two presses close the app", starter.isFinishing());
    }

    private static void print(String step, Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        // Dialog fragments have their own windows outside the activity's decor view, so their text
        // is gathered separately.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A dialog fragment with no created dialog has no window, so it is skipped.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                }
            }
        }
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "", text);
        }
        // Output: the step name and the activity's simple class name, then one indented line per
        // visible text and per shown fragment.
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + "\n" + text);
    }

    /** The fragments on screen, nested as they are shown (the home tabs are child fragments). */
    private static void fragments(java.util.List<Fragment> list, String indent, StringBuilder out) {
        for (Fragment f : list) {
            // Detached and hidden fragments are not on screen, and dialog fragments were already
            // printed through their windows. Skipping a fragment also skips its children.
            if (!f.isAdded() || f.isHidden() || f instanceof DialogFragment) continue;
            out.append("  ").append(indent).append("[").append(f.getClass().getSimpleName()).append("]\n");
            // Each nesting level adds two spaces of indent, so a home tab prints under its parent.
            fragments(f.getChildFragmentManager().getFragments(), indent + "  ", out);
        }
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so recursion stops there.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with empty text add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
