/*
 * Inflates a login-method layout into this ConstraintLayout and exposes its icon and "last login"
 * tag children. The three-argument constructor binds both children and applies the optional XML
 * attributes; after that, callers change the icon and tag through the setters.
 */
package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravotra.loginandpaylib.R;

public class LoginMethodItemView extends ConstraintLayout {
    public PressedImageView loginMethodImageView;
    public ImageView lastLoginTagView;

    /**
     * The XML inflation constructor; it passes defStyleAttr 0 to the full constructor.
     */
    public LoginMethodItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressedImageView getLoginMethodImageView() {
        return loginMethodImageView;
    }

    public void setLastLoginTag(@DrawableRes int drawable) {
        lastLoginTagView.setImageResource(drawable);
    }

    public void setLastLoginTagVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden tag takes no space in the layout.
        lastLoginTagView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLoginMethodIcon(@DrawableRes int drawable) {
        loginMethodImageView.setImageResource(drawable);
    }

    public LoginMethodItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the inflated views children of the item, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.loginlib_view_login_method_item, this);
        loginMethodImageView = (PressedImageView) findViewById(R.id.iv_login_method);
        lastLoginTagView = (ImageView) findViewById(R.id.iv_last_login_tag);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginMethodItemView);
            // 0 means the attribute was absent, and the icon from the layout is then left
            // unchanged.
            int icon = typedArray.getResourceId(R.styleable.LoginMethodItemView_login_method_icon, 0);
            boolean visible = typedArray.getBoolean(R.styleable.LoginMethodItemView_show_last_login, false);
            if (icon != 0) {
                setLoginMethodIcon(icon);
            }
            // Without the attribute the tag is hidden, since the default is false; when attrs is
            // null the layout's own visibility stays.
            setLastLoginTagVisible(visible);
            typedArray.recycle();
        }
    }
}
