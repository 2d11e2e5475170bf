/*
 * Stateless task that shows one fixed toast message; the shared instance serves every caller.
 */
package app.ui.listener;

import com.hd.trans.utils.ToastUtils;

public final class EmptyImageToastTask implements Runnable {
    public static final EmptyImageToastTask instance = new EmptyImageToastTask();

    @Override
    public final void run() {
        ToastUtils.showNormal("\u56fe\u7247\u8d44\u6e90\u4e3a\u7a7a");
    }
}
