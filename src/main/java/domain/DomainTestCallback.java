package domain;

import android.util.Log;

import com.hd.trans.utils.DomainManager;

/**
 * Called when the domain reachability test has finished: logs how long it took since
 * {@code startTime} and then runs {@code onReady} (on the test's background thread).
 */
public final class DomainTestCallback implements DomainManager.OnFinishListener {
    private final long startTime;
    private final String tag;
    private final Runnable onReady;

    public DomainTestCallback(long startTime, String tag, Runnable onReady) {
        this.startTime = startTime;
        this.tag = tag != null ? tag : "DomainTest";
        this.onReady = onReady;
    }

    @Override
    public void onFinish() {
        Log.i(tag, "domain test finished in " + (System.currentTimeMillis() - startTime) + " ms");
        if (onReady != null) onReady.run();
    }
}
