/*
 * Keeps the chat list at its last message when the watched view's layout gets shorter. On each
 * layout change it compares the new and old bottom edges. When the bottom moved up, it posts a
 * ScrollToPositionTask for the last adapter index onto the activity's list view, passing along the
 * coroutine scope this listener was built with.
 */
package app.ui.listener;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AiChatActivity activity;
    public final CoroutineScope scrollHelper;

    public ChatLayoutChangeListener(AiChatActivity activity, CoroutineScope scrollHelper) {
        this.activity = activity;
        this.scrollHelper = scrollHelper;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AiChatActivity activity = this.activity;
        CoroutineScope scrollHelper = this.scrollHelper;
        // 布局变矮（如软键盘弹出）时滚动到最后一条
        if (bottom < oldBottom) {
            AiChatAdapter adapter = activity.aiChatAdapter;
            if (adapter == null) {
                // The adapter field is filled in after the activity exists; reaching this point
                // before that throws with the field's name, the same failure Kotlin raises for an
                // uninitialized lateinit property.
                Intrinsics.throwUninitializedPropertyAccessException("aiChatAdapter");
                throw null;
            }
            // Index of the last item; with an empty adapter this is -1, and that value is handed
            // to the task unchanged.
            int position = adapter.getItemCount() - 1;
            // Posting runs the scroll later from the view's message queue rather than inside this
            // layout callback.
            activity.getDataBinding().listView.post(new ScrollToPositionTask(scrollHelper, activity, position));
        }
    }
}
