/*
 * Builds LanguageDialog directly from en and zh out of the seeded table, with a flag and a pair of
 * dialog types. It drives choices() and select() without showing the dialog, and the listener
 * copies the resulting pair into an array.
 */
package com.hd.trans.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A language pick: the lists follow the dialog type, and picking the other side swaps the pair. */
@RunWith(RobolectricTestRunner.class)
public class LanguageDialogTest {
    @Test
    public void pickingOtherSideSwapsPair() {
        DataBaseMgr.init(RuntimeEnvironment.getApplication());
        DataBaseMgr db = DataBaseMgr.getInstance();
        db.addLanguages(DataBaseMgr.getDefaultLanguages());
        HuDunLanguage en = db.getLanguageByName("英语");
        HuDunLanguage zh = db.getLanguageByName("中文（简体）");
        HuDunLanguage[] pair = new HuDunLanguage[2];
        LanguageDialog dialog = new LanguageDialog(en, zh, true, LanguageDialogType.TEXT, LanguageDialogType.TO_TEXT);
        dialog.setOnLanguageChangedListener((from, to, selected) -> { pair[0] = from; pair[1] = to; });
        // With TEXT/TO_TEXT and the flag true, the first choice is 自动检测.
        assertEquals("自动检测", dialog.choices().get(0).getName());
        // Picking zh, the current target, as the source swaps the pair.
        dialog.select(zh);
        assertEquals(zh, pair[0]);
        assertEquals(en, pair[1]);

        // FILE with TO_FILE_FILTRATION filters the list: 泰语 is left out and en stays.
        LanguageDialog file = new LanguageDialog(en, zh, true, LanguageDialogType.FILE, LanguageDialogType.TO_FILE_FILTRATION);
        assertFalse(file.choices().contains(db.getLanguageByName("泰语")));
        assertTrue(file.choices().contains(en));
        // Closed inside the test, since the class has no @After.
        DataBaseMgr.close();
    }
}
