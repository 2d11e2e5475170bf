/*
 * Reacts to each AI chat query result and picks the next step: a finished answer becomes a reply
 * bubble, a pending one schedules another query, and a failure becomes an error bubble. The
 * bubbles and the retry are posted through a Handler on the observing thread's Looper rather than
 * run at once, with 1000 ms before a bubble and 2500 ms between polls. The shared AiChatState
 * loading flag and the activity's isQuestion flag are cleared whenever a bubble is built.
 */
package app.ui.callback;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.model.bean.AiChatState;
import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.model.bean.RCAiChatQueryData;
import com.obrodex.audiototext.ui.activity.AiChatActivity;

import kotlin.text.StringsKt__IndentKt;

public final class AiChatResultObserver implements Observer {
    public final AiChatActivity activity;

    public AiChatResultObserver(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AiChatActivity activity = this.activity;
        RCAiChatQueryData data = (RCAiChatQueryData) obj;
        boolean success = data.isSuccess();
        Boolean flag = Boolean.FALSE;
        // A successful result whose status is neither done nor wait falls through with no action,
        // so polling stops and input is left as it was.
        if (success) {
            if ("done".equals(data.getStatus())) {
                activity.setInputEnabled(true);
                AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
                Log.e("TAG", "onNext: " + flag);
                AiChatViewBean bean = new AiChatViewBean();
                bean.setChatType(0);
                bean.setFunctionType(activity.functionType);
                bean.setCode(String.valueOf(data.getCode()));
                // When there is no output, the server message is used instead, so a done result
                // without output still shows some text.
                if (data.getOutput() != null) {
                    String output = data.getOutput();
                    bean.setChatContent(StringsKt__IndentKt.aMwMOvvt(output, null, 1));
                } else {
                    bean.setChatContent(data.getMessage());
                }
                activity.isQuestion = false;
                Log.e("dev", "mAiChatResult,isQuestion = " + flag);
                new Handler().postDelayed(new AiChatReplyTask(activity, bean), 1000L);
            } else if ("wait".equals(data.getStatus())) {
                // result not ready yet: query again later
                Log.e("dev--", "taskId: " + activity.taskId);
                // Each wait result posts exactly one new query, so polling runs as a chain of 2.5
                // s steps until the status changes or the call fails.
                new Handler().postDelayed(new AiChatQueryTask(activity), 2500L);
            }
        } else {
            // This failure path does not call setInputEnabled itself; here only the done path
            // re-enables input.
            AiChatViewBean bean = new AiChatViewBean();
            bean.setChatType(0);
            bean.setFunctionType(activity.functionType);
            bean.setCode(String.valueOf(data.getCode()));
            bean.setChatContent(data.getMessage());
            AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
            activity.isQuestion = false;
            Log.e("dev", "mAiChatResult,false,isQuestion = " + flag);
            new Handler().postDelayed(new AiChatErrorTask(activity, bean), 1000L);
        }
    }
}
