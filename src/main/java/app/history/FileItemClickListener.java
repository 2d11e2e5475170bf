/*
 * Forwards a click on a file row to the adapter's file click callback with that row's item and
 * position, then logs the click for analytics.
 */
package app.history;

import com.obrodex.audiototext.utils.LocalFileLoader;

public final class FileItemClickListener implements android.view.View.OnClickListener {

    public final FileListAdapter adapter;
    public final LocalFileLoader.LocalFileItem item;
    public final int position;

    public FileItemClickListener(FileListAdapter adapter, LocalFileLoader.LocalFileItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The callback is read at click time, not at construction, so one set after binding is
        // still used; if none is set, only tracking runs.
        FileListAdapter.OnFileClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onFileClick(item, position);
        }

        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
