package app.ui.listener2;

import androidx.recyclerview.widget.RecyclerView;

import app.ocr.viewmodel.MediaUtils;
import app.ui.binding5.MainContentBinding3;
import widget.touch.drag.DragTouchHelper;
import runtime.jvm.internal.Checks;

import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;

public final class StartDragRunnable implements Runnable {
    // MainContentBinding引用
    public final MainContentBinding3 binding;
    // 当前Item的位置
    public final int position;
    // Fragment引用
    public final MultipleImageOcrFragment fragment;
    // ItemTouchHelper实例，用于管理拖拽操作
    public final DragTouchHelper itemTouchHelper;

    /**
     * position is the adapter position at posting time. The holder is looked up again only when
     * run() executes.
     */
    public StartDragRunnable(MainContentBinding3 binding, int position, MultipleImageOcrFragment fragment, final DragTouchHelper itemTouchHelper) {
        this.binding = binding;
        this.position = position;
        this.fragment = fragment;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void run() {
        MainContentBinding3 binding = this.binding;
        int position = this.position;
        MultipleImageOcrFragment fragment = this.fragment;
        DragTouchHelper itemTouchHelper = this.itemTouchHelper;
        Checks.checkNotNullParameter(binding, "$this_run");
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(itemTouchHelper, "$itemTouchHelper");
        // Returns null when no laid-out row currently has this adapter position, e.g. when it is
        // scrolled off screen.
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
