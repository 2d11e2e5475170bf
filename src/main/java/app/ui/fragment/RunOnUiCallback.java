/*
 * Receives a Boolean and posts a WebLoadRunnable for it onto the host activity's UI thread.
 */
package app.ui.fragment;

import kotlin.jvm.functions.Function1;

public final class RunOnUiCallback implements Function1 {
    public final WebHost host;

    @Override 
    public final Object invoke(Object obj) {
        WebHost host = this.host;
        Boolean loadNow = (Boolean) obj;
        // The Boolean is boxed into the runnable unchanged.
        host.activity.runOnUiThread(new WebLoadRunnable(host, loadNow));
        return null;
    }

    public RunOnUiCallback(WebHost host) {
        this.host = host;
    }
}
