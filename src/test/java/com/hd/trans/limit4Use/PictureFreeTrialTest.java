/*
 * Uses an unpaid Limit4UseListenner whose rule() always answers false and whose success() records
 * the count it reports. hasFreeTimes and depleteFreeTimes are not declared in the anonymous class,
 * so they are inherited from Limit4UseListenner. Together with the rule set through Limit4Use and
 * the database, they decide whether code 1046 may run.
 */
package com.hd.trans.limit4Use;

import static org.junit.Assert.*;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.utils.PermissionCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An unpaid user's picture translation (code 1046) spends the free trial and then stops. */
@RunWith(RobolectricTestRunner.class)
public class PictureFreeTrialTest {
    /**
     * −1 shows success was never called.
     */
    private int reportedCount = -1;

    private final Limit4UseListenner unpaid = new Limit4UseListenner() {
        public boolean rule(int code) { return false; }
        public void intercept(int code) { }
        public void intercept(int code, String title, String name, String tab) { }
        public void interceptPermission(AppCompatActivity a, int code, String[] p, PermissionCallback c) { }
        public void success(int code, int count, long time) { reportedCount = count; }
    };

    @After
    public void close() {
        DataBaseMgr.close();
    }

    @Test
    public void freeTrialIsSpentOnceThenGone() {
        DataBaseMgr.init(RuntimeEnvironment.getApplication());
        // No rule exists for 1046 yet, so there are no free uses.
        assertFalse(unpaid.hasFreeTimes(1046));
        // One use and no time for code 1046.
        Limit4Use.getInstance().setLimitRule(1046, 0, 1);
        assertTrue(unpaid.hasFreeTimes(1046));
        unpaid.depleteFreeTimes(1046);
        // After the single use, success reports 0 uses left.
        assertEquals(0, reportedCount);
        assertFalse(unpaid.hasFreeTimes(1046));
    }
}
