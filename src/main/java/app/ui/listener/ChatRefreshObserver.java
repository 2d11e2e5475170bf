/*
 * Reacts to a Boolean signal on the AI chat screen. A true value logs the shared default loading
 * flag and triggers a history reload, and false is ignored.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.model.bean.AiChatState;
import com.obrodex.audiototext.ui.activity.AiChatActivity;

public final class ChatRefreshObserver implements Observer {
    public final AiChatActivity activity;

    public ChatRefreshObserver(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AiChatActivity activity = this.activity;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            Log.e("TAG", Intrinsics.stringPlus("onNext: 刷新前", Boolean.valueOf(AiChatState.DEFAULT_TXT_LOADING_STATUS)));
            // The activity's current function type is read when the signal arrives, so history is
            // reloaded for whichever type is selected at that moment.
            activity.getViewModel().getHisMessage(activity.currentFunctionType);
        }
    }
}
