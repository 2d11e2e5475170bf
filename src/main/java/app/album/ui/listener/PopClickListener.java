/*
 * Opens the album pop of an ImageListFragment when its trigger view is clicked. If getAlbumPop
 * returns null, the click does nothing apart from being tracked with the analytics helper.
 */
package app.album.ui.listener;

import android.view.View;

import com.garsalix.album.ui.AlbumPop;
import com.garsalix.album.ui.ImageListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopClickListener implements View.OnClickListener {
    public final ImageListFragment fragment;

    public PopClickListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageListFragment fragment = this.fragment;
        AlbumPop albumPop = fragment.getAlbumPop();
        if (albumPop != null) {
            albumPop.showPop();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
