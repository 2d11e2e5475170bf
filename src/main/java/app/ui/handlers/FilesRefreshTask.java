/*
 * Runnable that calls loadRecords(false) on the home files fragment, so a reload can be posted and
 * run later.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.HomeFilesFragment;

public final class FilesRefreshTask implements Runnable {

    public final HomeFilesFragment fragment;

    public FilesRefreshTask(HomeFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFilesFragment fragment = this.fragment;
        fragment.loadRecords(false);
    }
}
