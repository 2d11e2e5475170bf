/*
 * Handles clicks for three controls of ImageListFragment, with the type given at construction
 * choosing the action. Type 0 goes back through the host activity and type 1 imports the selected
 * media. Any other value toggles the album popup. Every branch, including a guarded import that
 * does nothing, ends by reporting the click to the analytics auto-track helper.
 */
package com.garsalix.album.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garsalix.album.AlbumHelper;
import com.garsalix.album.bean.MediaItem;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import coroutines.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls through to the popup
     * toggle.
     */
    public final int type;
    public final ImageListFragment fragment;

    public ImageListClickListener(ImageListFragment imageListFragment, int i) {
        this.type = i;
        this.fragment = imageListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList arrayList;
        switch (this.type) {
            case 0:
                BetterBaseFragment fragment = this.fragment;
                int i2 = ImageListFragment.CLASS_INIT;
                // If the fragment is null, this check throws before any action runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getHostActivity().onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                ImageListFragment fragment2 = this.fragment;
                int i3 = ImageListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The whole import is gated by ActionGuard, callback included; when it refuses,
                // the click is only tracked.
                if (guard.ActionGuard.canProceed()) {
                    ArrayList<MediaItem> items = fragment2.getSelection().selectedItems;
                    // Import runs only when at least one item is selected. An empty selection is
                    // turned into null, so no coroutine starts, yet the action callback below
                    // still fires.
                    if (true ^ items.isEmpty()) {
                        arrayList = items;
                    } else {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        // The import runs in the fragment's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), null, null, new ImageListFragment$onImportImage$2$1(fragment2, arrayList, null), 3, null);
                    }
                    AlbumHelper albumHelper = AlbumHelper.INSTANCE;
                    // The callback gets the same fixed label whether or not anything was selected.
                    AlbumHelper.actionCallback.invoke("导入");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ImageListFragment fragment3 = this.fragment;
                int i4 = ImageListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                AlbumPop albumPop = fragment3.albumPop;
                // If albumPop has not been set, the click does nothing apart from tracking.
                if (albumPop != null) {
                    albumPop.toggle();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
