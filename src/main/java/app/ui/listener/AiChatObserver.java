/*
 * Turns each AI chat query result delivered to AiChatActivity into a finished answer, a delayed
 * re-poll or an error reply. Two cases build an AiChatViewBean: a successful result with status
 * done, and a failed result. Each clears the shared loading flag and the activity's isAnswering
 * and posts the bean for display after one second. Status wait schedules AiChatLoginTask after 2.5
 * seconds. Any other successful status does nothing.
 */
package app.ui.listener;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.model.bean.AiChatState;
import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.model.bean.RCAiChatQueryData;
import com.obrodex.audiototext.ui.activity.AiChatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AiChatObserver implements Observer {

    public final AiChatActivity activity;

    @Override
    public final void onChanged(Object t) {
        AiChatActivity activity = this.activity;
        RCAiChatQueryData mAiChatResult = (RCAiChatQueryData) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Set to false on each path below and read only by the log lines.
        Boolean isQuestion;
        if (mAiChatResult.isSuccess()) {
            if (Intrinsics.areEqual("done", mAiChatResult.getStatus())) {
                activity.setEditEnable(true);
                
                AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
                
                isQuestion = false;
                Log.e("TAG", Intrinsics.stringPlus("onNext: ", isQuestion));
                AiChatViewBean model = new AiChatViewBean();
                model.setChatType(0);
                model.setFunctionType(activity.currentFunctionType);
                model.setCode(String.valueOf(mAiChatResult.getCode()));
               
                // trimMargin strips leading whitespace through the '|' on each line and drops a
                // blank first and last line, so "  |Hi\n  |there" becomes "Hi\nthere"; a null
                // output falls back to the message.
                if (mAiChatResult.getOutput() != null) {
                    String output = mAiChatResult.getOutput();
                    Intrinsics.checkNotNull(output);
                    model.setChatContent(StringsKt.trimMargin(output, "|"));
                } else {
                    model.setChatContent(mAiChatResult.getMessage());
                }
                activity.isAnswering = false;
                Log.e("wzh", Intrinsics.stringPlus("mAiChatResult,isQuestion = ", isQuestion));
                // Handler() binds to the calling thread's looper, so the display runs 1000 ms
                // later on the same thread that delivered the result.
                new Handler().postDelayed(new ScrollToBottomRunnable(activity, model), 1000);
            } else if (Intrinsics.areEqual("wait", mAiChatResult.getStatus())) {
                Log.e("wzh--", Intrinsics.stringPlus("taskId: ", activity.taskId));
                // the task is still running: ask again later
                new Handler().postDelayed(new AiChatLoginTask(activity), 2500L);
            }
        } else {
            // Failure path: the message becomes the reply text, and the result code is kept as a
            // string.
            AiChatViewBean model2 = new AiChatViewBean();
            model2.setChatType(0);
            model2.setFunctionType(activity.currentFunctionType);
            model2.setCode(String.valueOf(mAiChatResult.getCode()));
            model2.setChatContent(mAiChatResult.getMessage());
            
            AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
            
            activity.isAnswering = false;
            isQuestion = false;
            Log.e("wzh", Intrinsics.stringPlus("mAiChatResult,false,isQuestion = ", isQuestion));
            new Handler().postDelayed(new AiChatScrollRunnable2(activity, model2), 1000);
        }
    }

    public AiChatObserver(AiChatActivity activity) {
        this.activity = activity;
    }
}
