package com.obrodex.audiototext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.StarterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog2.PrivacyPolicyDialog;

/**
 * The launcher comes up as Android starts it (RecognizeApp, then StarterActivity with its view
 * models from the component), shows the first-run consent dialog, plays the splash and, when the
 * splash ends, opens /app/home through the router.
 * Pending (src/test/pending): moves to src/test/java once StarterActivity is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void starterShowsConsentThenRoutesHome() {
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        PrivacyPolicyDialog dialog = null;
        for (Fragment f : starter.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) dialog = (PrivacyPolicyDialog) f;
        }
        assertNotNull("first run shows the consent dialog", dialog);

        dialog.onAction();
        VideoView video = starter.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        Intent next = shadowOf(starter).getNextStartedActivity();
        assertEquals(HomeActivity2.class.getName(), next.getComponent().getClassName());
    }
}
