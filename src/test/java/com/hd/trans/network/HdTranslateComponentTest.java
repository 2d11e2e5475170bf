/*
 * Drives HdTranslateComponent's text translation end to end and checks the answer it delivers. The
 * translate helper starts ServerStandIn and passes a callback that stores either the translated
 * data or a failure line in a one-element array. It then polls: each round sleeps so the network
 * thread can work, then idles the main looper so a posted callback can run. Each test expects the
 * English text prefixed with "[zh] ".
 */
package com.hd.trans.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

/** Text translation goes to the app server's api/v4/quickfanyi and its answer comes back. */
@RunWith(RobolectricTestRunner.class)
public class HdTranslateComponentTest {
    @After
    public void stop() {
        // Needed after every test, because translate starts the server on each call.
        ServerStandIn.stop();
    }

    @Test
    public void translationReturnsThroughServer() throws InterruptedException {
        assertEquals("[zh] hello", translate("hello"));
    }

    @Test
    public void ordinarySentenceIsNotRefusedAsSensitive() throws InterruptedException {
        assertEquals("[zh] The taxi is late", translate("The taxi is late"));
    }

    /** Sends text from en to zh through the server stand-in and returns the answer or the failure. */
    private static String translate(String text) throws InterruptedException {
        ServerStandIn.start();
        // A one-element array lets the anonymous callback write a result that this method can
        // read; null means no answer yet.
        String[] answer = new String[1];
        new HdTranslateComponent().translationText(text, "en", "zh", false, new TranslateCallback() {
            @Override
            public void onTranslateCompleted(String data, String from, String to, boolean status) {
                answer[0] = data;
            }

            @Override
            public void onTranslateFailed(int code, String msg) {
                // A failure is folded into the returned string, so the assertion shows its code
                // and message rather than a null.
                answer[0] = "failed " + code + " " + msg;
            }
        });
        // At most 100 rounds of 50 ms, about five seconds; if nothing arrives, null is returned
        // and the assertion fails.
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            Thread.sleep(50);
            // Callbacks posted to the main thread run only when the paused main looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }
}
