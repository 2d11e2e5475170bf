package com.bravotra.loginandpaylib.entity.response;

import android.text.TextUtils;

import com.bravotra.loginandpaylib.config.VipType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account as the account service returns it (field names as in its JSON). Times are
 * epoch seconds; {@link #getNowtime()} is the server's time when the account was fetched.
 */
public class UserInfo implements Serializable {
    /** accounttype of an account registered for the device only, not yet bound to a real one */
    public static final int ACCOUNT_VIRTUAL = 0;

    private long uid;
    private String username = "";
    private String nickname = "";
    private String head_portrait = "";
    private String usertoken = "";
    private int accounttype;
    private String bindmobile = "";
    private String bindemail = "";
    private long createtime;
    private long lastlogintime;
    private String lastloginip = "";
    private long nowtime;
    private boolean isLogin;
    private List<VipDTO> vip = new ArrayList<>();

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHead_portrait() { return head_portrait; }
    public void setHead_portrait(String head_portrait) { this.head_portrait = head_portrait; }
    public String getUsertoken() { return usertoken; }
    public void setUsertoken(String usertoken) { this.usertoken = usertoken; }
    public int getAccounttype() { return accounttype; }
    public void setAccounttype(int accounttype) { this.accounttype = accounttype; }
    public String getBindmobile() { return bindmobile; }
    public String getBindemail() { return bindemail; }
    public long getCreatetime() { return createtime; }
    public long getLastlogintime() { return lastlogintime; }
    public String getLastloginip() { return lastloginip; }
    public long getNowtime() { return nowtime; }
    public List<VipDTO> getVip() { return vip; }

    /** Signed in: the service said so and gave a token. */
    public boolean isLogin() {
        return isLogin && !TextUtils.isEmpty(usertoken);
    }

    /** Whether the account data has been loaded (an account with a name). */
    public boolean haveUserData() {
        return !TextUtils.isEmpty(username);
    }

    /** The app's VIP test: the first membership ends after the server's current time. */
    public boolean isVipActive() {
        return vip != null && !vip.isEmpty() && vip.get(0).auth_value > nowtime;
    }

    /**
     * Kind of the active membership: NONE unless {@link #isVipActive()}; otherwise the kind the
     * service names in auth_type, or, when it names none, the kind by time left (up to 31 days
     * MONTH, 93 QUARTER, 3720 YEAR, longer FOREVER).
     */
    public VipType getVipType() {
        if (!isVipActive()) {
            return VipType.NONE;
        }
        VipDTO first = vip.get(0);
        if (first.auth_type != null) {
            for (VipType type : VipType.values()) {
                if (type != VipType.NONE && type.name().equalsIgnoreCase(first.auth_type)) {
                    return type;
                }
            }
        }
        long days = (first.auth_value - nowtime) / (24 * 60 * 60);
        if (days <= 31) return VipType.MONTH;
        if (days <= 93) return VipType.QUARTER;
        if (days <= 3720) return VipType.YEAR;
        return VipType.FOREVER;
    }

    /** One membership: auth_value is its end in epoch seconds. */
    public static class VipDTO implements Serializable {
        private String auth_type;
        private long auth_value;

        public String getAuth_type() { return auth_type; }
        public long getAuth_value() { return auth_value; }
    }
}
