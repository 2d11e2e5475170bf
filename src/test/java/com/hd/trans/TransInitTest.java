package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Building the SDK fills the language table (less the disabled languages) and resets the pairs. */
@RunWith(RobolectricTestRunner.class)
public class TransInitTest {
    @Test
    public void buildSeedsLanguages() throws InterruptedException {
        TransInit.Builder(RuntimeEnvironment.getApplication())
                .setDisableLanguages(Collections.singletonList("haw"))
                .setProductId(423).build();
        DataBaseMgr db = DataBaseMgr.getInstance();
        for (int i = 0; i < 100 && db.getAllLanguages(true).isEmpty(); i++) Thread.sleep(50);
        Thread.sleep(200);
        assertEquals("en", db.getLanguageByName("英语").getTranslateCode());
        assertNull(db.getLanguageByName("夏威夷语"));
        assertFalse(db.getLanguageGroups(true, false, null, null).get(0).getChildNode().isEmpty());
        assertEquals("中文（简体）", PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage());
    }
}
