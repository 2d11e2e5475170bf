/*
 * Holds the views of a result screen: a ConstraintLayout root, a top panel, and five text views
 * for title, subtitle, content, footer and an action. The constructor only assigns them, and
 * getRoot exposes the root for attaching.
 */
package app.login.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.PageBinding;

/**
 * 支付结果页绑定容器，封装布局中的文本控件。
 */
public final class PayResultBinding implements PageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView actionText;

    public PayResultBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout topPanel,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText,
                            @NonNull TextView contentText,
                            @NonNull TextView footerText,
                            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.topPanel = topPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Returns the ConstraintLayout root, not topPanel.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
