/*
 * Runs a fresh AI answer request for the fragment's taskId through its AiChat view model. A
 * logged-in user sends their name and token, and a guest sends empty strings.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import app.account.user.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks again for the answer to the fragment's AI task (posted while the answer is still "wait"),
 * using the current user's credentials.
 */
public final class TransDictLoadRunnable implements Runnable {
    public final TransDictFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        TransDictFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserSession session = UserSession.INSTANCE;
        boolean login = session.getUserInfo().isLogin();
        String username = "";
        String usertoken;
        // When logged in, the session must supply a non-null username and token; if either is
        // null, a check throws before any request is made.
        if (login) {
            username = session.getUserInfo().getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "UserInfoUtils.getInstance().getUserInfo().username");
            usertoken = session.getUserInfo().getUsertoken();
            Intrinsics.checkNotNullExpressionValue(usertoken, "UserInfoUtils.getInstanc\u2026).getUserInfo().usertoken");
        } else {
            // A guest sends an empty username and token, so the request still goes out without
            // credentials.
            usertoken = "";
        }
        // taskId is read when the runnable runs, not when it was posted, so a task change in
        // between is picked up.
        fragment.getAiChatVm().getAiReponse(username, usertoken, fragment.taskId);
    }

    public TransDictLoadRunnable(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }
}
