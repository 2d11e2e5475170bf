/*
 * Builds UserInfo objects with Gson from JSON whose nowtime is fixed at NOW and whose vip array
 * holds zero or one entry. Each case is then checked through isVipActive and getVipType.
 */
package com.bravotra.loginandpaylib.entity.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravotra.loginandpaylib.config.VipType;
import com.google.gson.Gson;

import org.junit.Test;

/** VIP holds only while vip[0] ends after the server's nowtime; its kind follows auth_type or time left. */
public class UserInfoVipTest {
    private static final long NOW = 1_700_000_000L, DAY = 86_400L;

    private static UserInfo user(String vip) {
        return new Gson().fromJson("{\"nowtime\":" + NOW + ",\"vip\":[" + vip + "]}", UserInfo.class);
    }

    private static String vip(String type, long end) {
        // vip(null, NOW + 1) gives {"auth_value":1700000001}; with a type, "auth_type" is written
        // before the end time.
        return "{" + (type == null ? "" : "\"auth_type\":\"" + type + "\",") + "\"auth_value\":" + end + "}";
    }

    @Test
    public void expiredOrMissingMembershipIsNotVip() {
        // An empty argument gives "vip":[], so there is no membership entry at all.
        assertFalse(user("").isVipActive());
        assertEquals(VipType.NONE, user("").getVipType());
        // Ending exactly at nowtime is not active; the end time must be strictly later than
        // nowtime.
        UserInfo ended = user(vip("forever", NOW));
        assertFalse(ended.isVipActive());
        assertEquals(VipType.NONE, ended.getVipType());
    }

    @Test
    public void activeMembershipKind() {
        assertTrue(user(vip("month", NOW + 1)).isVipActive());
        // With auth_type "month", 400 days left still gives MONTH.
        assertEquals(VipType.MONTH, user(vip("month", NOW + 400 * DAY)).getVipType());
        // With no auth_type the kind comes from time left: 31 days gives MONTH, 90 gives QUARTER
        // and 4000 gives FOREVER.
        assertEquals(VipType.MONTH, user(vip(null, NOW + 31 * DAY)).getVipType());
        assertEquals(VipType.QUARTER, user(vip(null, NOW + 90 * DAY)).getVipType());
        // With auth_type "none", 400 days left gives YEAR.
        assertEquals(VipType.YEAR, user(vip("none", NOW + 400 * DAY)).getVipType());
        assertEquals(VipType.FOREVER, user(vip(null, NOW + 4000 * DAY)).getVipType());
    }
}
