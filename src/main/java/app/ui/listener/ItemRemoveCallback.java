/*
 * Removes one row from the picture-translation history adapter when invoked, using the position
 * fixed when the callback was built.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.common.interf.Callback;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveCallback implements Callback {
    public final PictureTransHistoryActivity activity;
    /**
     * The index is captured at construction, so it must still point at the intended row when
     * onCallback runs; the adapter must also be set, or the call throws.
     */
    public final int position;
    @Override
    public final void onCallback() {
        PictureTransHistoryActivity activity = this.activity;
        int index = position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BaseQuickAdapter baseQuickAdapter = activity.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.remove(index);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public ItemRemoveCallback(PictureTransHistoryActivity pictureTransHistoryActivity, int position) {
        this.activity = pictureTransHistoryActivity;
        this.position = position;
    }
}
