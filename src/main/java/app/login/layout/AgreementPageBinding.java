/*
 * Holds fixed references to the views of a page with an agreement checkbox, logo and banner
 * images, content and footer sections, several text views, and a nested LoginMethodBinding for the
 * login-method row. It does no lookup itself, so whoever builds it must find every view first and
 * pass it to the constructor. After that the final fields never change. getRoot satisfies
 * PageBinding by returning the LinearLayout root, which is the view a caller attaches to show the
 * page.
 */
package app.login.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.binding.PageBinding;

/**
 * 登录方式选择页绑定容器，封装布局中的控件引用。
 */
public final class AgreementPageBinding implements PageBinding {
    /**
     * Top-level container, the view getRoot returns to callers.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * 登录方式容器。
     */
    @NonNull
    public final LoginMethodBinding methodsBinding;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView bottomText;

    public AgreementPageBinding(@NonNull LinearLayout rootView,
                                @NonNull CheckBox agreementCheckBox,
                                @NonNull ImageView logoImage,
                                @NonNull ImageView bannerImage,
                                @NonNull LinearLayout contentLayout,
                                @NonNull LoginMethodBinding methodsBinding,
                                @NonNull LinearLayout footerLayout,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull TextView noticeText,
                                @NonNull TextView hintText,
                                @NonNull TextView bottomText) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.contentLayout = contentLayout;
        this.methodsBinding = methodsBinding;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noticeText = noticeText;
        this.hintText = hintText;
        this.bottomText = bottomText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
