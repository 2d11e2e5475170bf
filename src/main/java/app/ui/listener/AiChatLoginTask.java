/*
 * When run, this task requests an AI chat reply for the activity's task id, passing the signed-in
 * user's name and token if a login exists.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.AiChatActivity;
import app.account.user.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class AiChatLoginTask implements Runnable {
    public final AiChatActivity activity;

    public AiChatLoginTask(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override
    public final void run() {
        AiChatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UserSession userSession = UserSession.instance;
        // Both values start as empty strings, so a user who is not logged in still sends the
        // request, only without a name or token.
        String username = "";
        String usertoken = "";

        if (userSession.getUserInfo().isLogin()) {
            username = userSession.getUserInfo().getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "UserInfoUtils.getInstance().getUserInfo().username");
            usertoken = userSession.getUserInfo().getUsertoken();
            Intrinsics.checkNotNullExpressionValue(usertoken, "UserInfoUtils.getInstanc…).getUserInfo().usertoken");
        }
        activity.getViewModel().getAiReponse(username, usertoken, activity.taskId);
    }
}
