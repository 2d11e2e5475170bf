/*
 * On an import click, passes the view model's current selection to ImageListFragment.importImages
 * inside a coroutine tied to the fragment's lifecycle scope, then reports an import event through
 * AlbumHelper.eventCallback.
 */
package app.album.ui.listener;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garsalix.album.AlbumHelper;
import com.garsalix.album.bean.MediaItem;
import com.garsalix.album.ui.ImageListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.obrodex.audiototext.utils.CommonUtils;

import java.util.ArrayList;

public final class ImportClickListener implements View.OnClickListener {
    public final ImageListFragment fragment;

    public ImportClickListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageListFragment fragment = this.fragment;
        // When shouldAllowClick returns false, neither the import nor the event runs; only the
        // analytics tracking at the end still happens.
        if (CommonUtils.shouldAllowClick()) {
            ArrayList<MediaItem> items = fragment.getViewModel().selectedItems;
            // An empty selection becomes null, so no coroutine is launched, yet the event callback
            // below still fires.
            ArrayList<MediaItem> filtered = (!items.isEmpty() ? items : null);
            if (filtered != null) {
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> fragment.importImages(filtered, continuation));
            }
            AlbumHelper.eventCallback.invoke("导入");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
