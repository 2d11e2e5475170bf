package core.env.state.check;

import com.hd.trans.ui.base.TransInit;

/** The SDK's check of its own state before it touches the system on the host's behalf. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * True while the host has not handed the SDK its application context (TransInit not set up):
     * notifications are then neither posted, cancelled nor asked for.
     */
    public static boolean isBlocked() {
        return TransInit.getTransApplicationContext() == null;
    }
}
