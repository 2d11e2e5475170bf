/*
 * Runs deferred work for a long-pressed image at a given adapter position. It looks up that row's
 * view holder in the fragment's recycler list. If the holder exists, it vibrates and hands the
 * holder to the ItemTouchHelper to start a drag. Otherwise it switches the image ViewModel into
 * select mode. All four inputs are captured at construction and read only when run executes.
 */
package app.ui.listener2;

import androidx.recyclerview.widget.RecyclerView;

import app.ocr.viewmodel.MediaUtils;
import app.ui.binding5.MultipleImageOcrBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;

public final class StartDragRunnable implements Runnable {
    // MainContentBinding引用
    public final MultipleImageOcrBinding binding;
    // 当前Item的位置
    public final int position;
    // Fragment引用
    public final MultipleImageOcrFragment fragment;
    // ItemTouchHelper实例，用于管理拖拽操作
    public final ItemTouchHelper itemTouchHelper;

    public StartDragRunnable(MultipleImageOcrBinding binding, int position, MultipleImageOcrFragment fragment, final ItemTouchHelper itemTouchHelper) {
        this.binding = binding;
        this.position = position;
        this.fragment = fragment;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void run() {
        MultipleImageOcrBinding binding = this.binding;
        int position = this.position;
        MultipleImageOcrFragment fragment = this.fragment;
        ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
        // Each check throws a NullPointerException naming the captured value if that reference is
        // null, before any UI work happens.
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(itemTouchHelper, "$itemTouchHelper");
        // Returns null when no holder is currently laid out for that position, for example when
        // the row is off screen or layout has not finished; that null case picks the select-mode
        // branch.
        RecyclerView.ViewHolder vh = binding.recyclerList.findViewHolderForAdapterPosition(position);
        if (vh == null) {
            // VH 不存在时，开启选择模式
            fragment.getImageVm().setSelectMode(true);
        } else {
            // VH 存在时，开始拖拽条目
            MediaUtils.vibrate2(false);
            //进行拖拽
            itemTouchHelper.startDrag(vh);
        }
    }
}
