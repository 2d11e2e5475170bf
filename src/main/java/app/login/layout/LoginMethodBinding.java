/*
 * Keeps typed references to the views of the login-method row: two dividers, four
 * LoginMethodItemView entries and two text views. The static bind method is the usual way in. It
 * takes an already inflated root, finds each child by ID in a fixed order, and only then calls the
 * constructor, so an instance from bind has every field filled. getRoot returns that same root,
 * which bind casts to LinearLayout. Both AgreementPageBinding and LoginPageBinding hold one of
 * these as methodsBinding.
 */
package app.login.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.view.LoginMethodItemView;

import ui.binding.PageBinding;

/**
 * 登录方式绑定容器，封装控件引用。
 */
public final class LoginMethodBinding implements PageBinding {
    /**
     * The root passed to bind, kept as the LinearLayout it was cast to.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * 左侧分割线。
     */
    @NonNull
    public final View leftDivider;

    /**
     * 右侧分割线。
     */
    @NonNull
    public final View rightDivider;

    /**
     * 一键登录入口按钮。
     */
    @NonNull
    public final LoginMethodItemView oneKeyLoginItem;

    /**
     * 手机号登录入口按钮。
     */
    @NonNull
    public final LoginMethodItemView phoneLoginItem;

    /**
     * QQ登录入口按钮。
     */
    @NonNull
    public final LoginMethodItemView qqLoginItem;

    /**
     * 微信登录入口按钮。
     */
    @NonNull
    public final LoginMethodItemView wechatLoginItem;

    /**
     * 联系客服入口。
     */
    @NonNull
    public final TextView contactServiceText;

    /**
     * 其它登录方式文本。
     */
    @NonNull
    public final TextView otherLoginText;

    /**
     * Plain field assignment with no checks; only bind guarantees the arguments are non-null.
     */
    public LoginMethodBinding(@NonNull LinearLayout rootView,
                              @NonNull View leftDivider,
                              @NonNull View rightDivider,
                              @NonNull LoginMethodItemView oneKeyLoginItem,
                              @NonNull LoginMethodItemView phoneLoginItem,
                              @NonNull LoginMethodItemView qqLoginItem,
                              @NonNull LoginMethodItemView wechatLoginItem,
                              @NonNull TextView contactServiceText,
                              @NonNull TextView otherLoginText) {
        this.rootView = rootView;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.oneKeyLoginItem = oneKeyLoginItem;
        this.phoneLoginItem = phoneLoginItem;
        this.qqLoginItem = qqLoginItem;
        this.wechatLoginItem = wechatLoginItem;
        this.contactServiceText = contactServiceText;
        this.otherLoginText = otherLoginText;
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * Fails on the first missing child, because each lookup is null-checked before the next. The
     * NullPointerException message carries the full resource name, so a missing tv_other_login
     * gives text ending in "id/tv_other_login". findViewById searches the root and all its
     * descendants, so the children may sit at any depth under it.
     */
    @NonNull
    public static LoginMethodBinding bind(@NonNull View rootView) {
        View leftDivider = rootView.findViewById(R.id.divider_left);
        if (leftDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider_left));
        }
        View rightDivider = rootView.findViewById(R.id.divider_right);
        if (rightDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider_right));
        }
        // No explicit cast here: the generic findViewById infers LoginMethodItemView, so a view of
        // another class under this ID fails with ClassCastException at this assignment.
        LoginMethodItemView oneKeyLoginItem = rootView.findViewById(R.id.iv_one_key_login);
        if (oneKeyLoginItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_one_key_login));
        }
        LoginMethodItemView phoneLoginItem = rootView.findViewById(R.id.iv_phone_login);
        if (phoneLoginItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_phone_login));
        }
        LoginMethodItemView qqLoginItem = rootView.findViewById(R.id.iv_qq_login);
        if (qqLoginItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_qq_login));
        }
        LoginMethodItemView wechatLoginItem = rootView.findViewById(R.id.iv_wechat_login);
        if (wechatLoginItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_wechat_login));
        }
        TextView contactServiceText = rootView.findViewById(R.id.tv_contact_service);
        if (contactServiceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_contact_service));
        }
        TextView otherLoginText = rootView.findViewById(R.id.tv_other_login);
        if (otherLoginText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_other_login));
        }
        // The cast runs last, so a root that is not a LinearLayout raises ClassCastException only
        // after all eight children have been found.
        return new LoginMethodBinding((LinearLayout) rootView,
                leftDivider,
                rightDivider,
                oneKeyLoginItem,
                phoneLoginItem,
                qqLoginItem,
                wechatLoginItem,
                contactServiceText,
                otherLoginText);
    }
}
