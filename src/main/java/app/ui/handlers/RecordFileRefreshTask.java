/*
 * Runnable that calls loadRecords(false) on the record file fragment, so a reload can be posted,
 * for example to a handler or view, and run later.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.RecordFileFragment;

public final class RecordFileRefreshTask implements Runnable {

    public final RecordFileFragment fragment;

    public RecordFileRefreshTask(RecordFileFragment recordFileFragment) {
        this.fragment = recordFileFragment;
    }

    @Override
    public final void run() {
        RecordFileFragment recordFileFragment = this.fragment;
        recordFileFragment.loadRecords(false);
    }
}
