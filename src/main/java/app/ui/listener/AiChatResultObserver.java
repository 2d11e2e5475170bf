/*
 * Reacts to the result of submitting an AI chat request. On success it stores the returned task id
 * on the activity and asks the activity's view model for the answer, passing the logged-in user's
 * name and token, or empty strings for a guest. On failure it builds a chat entry whose text
 * depends on the failure code, clears the answering flags on the activity and in AiChatState, and
 * hands the entry to AiChatScrollRunnable2 one second later.
 */
package app.ui.listener;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.AiChatState;
import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.model.bean.RCAiChatData;
import com.obrodex.audiototext.ui.activity.AiChatActivity;

import app.account.user.session.UserSession;

public final class AiChatResultObserver implements Observer {
    public final AiChatActivity activity;

    public AiChatResultObserver(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AiChatActivity activity = this.activity;
        RCAiChatData data = (RCAiChatData) obj;
        if (data.isSuccess()) {
            // The assignment inside the log call is what stores the task id; the view model
            // request below reads it back from the activity field.
            Log.e("dbg--", "taskId: " + (activity.taskId = data.getTask_id()));
            UserSession session = UserSession.INSTANCE;
            boolean loggedIn = session.isLoggedIn();
            String username = "";
            String usertoken;
            if (loggedIn) {
                username = session.getUserInfo().getUsername();
                usertoken = session.getUserInfo().getUsertoken();
            } else {
                usertoken = "";
            }
            activity.getViewModel().getAiReponse(username, usertoken, activity.taskId);
        } else {
            // Build an error entry for the chat list from the failure code
            AiChatViewBean bean = new AiChatViewBean();
            bean.setChatType(0);
            bean.setFunctionType(activity.functionType);
            bean.setCode(String.valueOf(data.getCode()));
            // Code 101227 gets a fixed resource string, 101221 keeps the server message and also
            // shows a toast, the six codes in the next condition keep the server message, and any
            // other code gets another resource string.
            if (data.getCode() == 101227) {
                bean.setChatContent(activity.getString(2131821958));
            } else if (data.getCode() == 101221) {
                bean.setChatContent(data.getMessage());
                ToastUtils.showNormal(activity.getString(2131821957));
            } else if (data.getCode() != 101228 && data.getCode() != 101229 && data.getCode() != 101231
                    && data.getCode() != 101232 && data.getCode() != 101234 && data.getCode() != 101236) {
                bean.setChatContent(activity.getString(2131821955));
            } else {
                bean.setChatContent(data.getMessage());
            }
            activity.isAnswering = false;
            Log.e("dbg", "mAiChatData,isQuestion = " + Boolean.FALSE);
            AiChatState.DEFAULT_TXT_LOADING_STATUS = false;
            // A Handler built with no arguments binds to the calling thread's looper, so this
            // observer must be called on a looper thread, as LiveData observers on the main thread
            // are.
            new Handler().postDelayed(new AiChatScrollRunnable2(activity, bean), 1000L);
        }
    }
}
