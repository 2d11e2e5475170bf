package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.OnActionCallback;

/**
 * Views of the first-run privacy dialog: the policy text and its two buttons. The handler takes
 * the tap on the disagree button.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnDisagree;

    @NonNull
    public final TextView tvContent;

    @Nullable
    protected OnActionCallback mHandler;

    protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAgree, TextView btnDisagree, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }

    public abstract void setHandler(@Nullable OnActionCallback handler);

    @Nullable
    public OnActionCallback getHandler() {
        return mHandler;
    }
}
