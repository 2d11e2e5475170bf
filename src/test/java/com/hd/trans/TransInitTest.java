/*
 * Builds the SDK with the disabled code "haw" and product id 423, after ServerStandIn.start(). It
 * then polls for results, first until getAllLanguages(true) is non-empty, then pausing a fixed 200
 * ms. The table, the language groups and the target-language preference are checked before the
 * last poll, which waits until getAliToken() is non-empty. The server timestamp and the token are
 * checked last.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.ServerStandIn;

/**
 * Building the SDK fills the language table (less the disabled languages), resets the pairs and
 * syncs the server time and the speech token from the app server.
 */
@RunWith(RobolectricTestRunner.class)
public class TransInitTest {
    @Test
    public void buildSeedsLanguagesAndSyncsTime() throws InterruptedException {
        ServerStandIn.start();
        TransInit.Builder(RuntimeEnvironment.getApplication())
                .setDisableLanguages(Collections.singletonList("haw"))
                .setProductId(423).build();
        DataBaseMgr db = DataBaseMgr.getInstance();
        // At most 100 rounds of 50 ms, about 5 s.
        for (int i = 0; i < 100 && db.getAllLanguages(true).isEmpty(); i++) Thread.sleep(50);
        Thread.sleep(200);
        assertEquals("en", db.getLanguageByName("英语").getTranslateCode());
        // The disabled code "haw" leaves 夏威夷语 out of the table.
        assertNull(db.getLanguageByName("夏威夷语"));
        assertFalse(db.getLanguageGroups(true, false, null, null).get(0).getChildNode().isEmpty());
        assertEquals("中文（简体）", PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage());
        // Each round also idles the main looper, so work posted there can run before the token is
        // read again.
        for (int i = 0; i < 100 && PreferenceMgr.getInstance().getTranslatePreference().getAliToken().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(PreferenceMgr.getInstance().getServerTimeStamp() > 0);
        assertFalse(PreferenceMgr.getInstance().getTranslatePreference().getAliToken().isEmpty());
        ServerStandIn.stop();
    }
}
