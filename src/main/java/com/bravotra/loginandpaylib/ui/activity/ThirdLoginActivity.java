/*
 * Builds the login-method page from LoginEntry's singleton state. Each method's item shows only
 * when the objects its click needs exist, icons come from the theme config, and the method used
 * last gets a tag. WeChat and QQ hand off to LoginEntry's helpers with callbacks that take this
 * activity. Phone and one-key login start their own flow and close this page. QQ's reply returns
 * through onActivityResult, which passes it to the Tencent SDK along with the listener held on
 * userApi.
 */
package com.bravotra.loginandpaylib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.R;
import com.tencent.tauth.Tencent;

import app.login.LoginEntry;
import app.login.callback2.ThirdLoginQqListener;
import app.login.callback2.WxLoginCallback;
import app.login.callback3.LoginTypeCallback;
import app.login.layout.LoginMethodBinding;
import app.login.ui.LastLoginStore;
import app.oaid.config.ThemeConfig;
import com.bravotra.loginandpaylib.config.LoginType;

/**
 * The third-party login page (WeChat, QQ, and the phone / one-key methods). WeChat and QQ show
 * only when their app id is configured. Results go to loginTypeCallback, the login callback
 * registered on LoginEntry when the page opens.
 */
public class ThirdLoginActivity extends AppCompatActivity {

    public LoginTypeCallback loginTypeCallback;
    public LoginMethodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginlib_activity_third_login);
        binding = LoginMethodBinding.bind(findViewById(R.id.layout_login_methods));
        LoginEntry entry = LoginEntry.getInstance();
        // Read once in onCreate; a helper registered on LoginEntry later is not seen by this page.
        loginTypeCallback = entry.loginHelper;
        ThemeConfig config = entry.loginConfig;
        // WeChat needs an app id and keyboardListener, because its click calls startLogin on that
        // listener; hiding the item avoids a NullPointerException on click.
        boolean wx = config != null && !TextUtils.isEmpty(config.wechatAppId) && entry.keyboardListener != null;
        // QQ likewise needs an app id and userApi, which its click calls loginWithQq on.
        boolean qq = config != null && !TextUtils.isEmpty(config.qqAppId) && entry.userApi != null;
        binding.wechatLoginItem.setVisibility(wx ? View.VISIBLE : View.GONE);
        binding.qqLoginItem.setVisibility(qq ? View.VISIBLE : View.GONE);
        // One-key login depends only on tokenHelper, which its click uses.
        binding.oneKeyLoginItem.setVisibility(entry.tokenHelper != null ? View.VISIBLE : View.GONE);
        // With no config, no icon is set on any item.
        if (config != null) {
            binding.wechatLoginItem.setLoginMethodIcon(config.wechatIcon);
            binding.qqLoginItem.setLoginMethodIcon(config.qqIcon);
            binding.phoneLoginItem.setLoginMethodIcon(config.phoneIcon);
        }
        // the method used last carries the last-login tag
        LoginType last = LastLoginStore.getLastLoginMsg().getLoginType();
        // last holds one type, so at most one of these three tags shows.
        binding.wechatLoginItem.setLastLoginTagVisible(last == LoginType.WX);
        binding.qqLoginItem.setLastLoginTagVisible(last == LoginType.QQ);
        binding.phoneLoginItem.setLastLoginTagVisible(last == LoginType.PHONE);
        // The one-key item never shows the tag here, even if it was the last method used.
        binding.oneKeyLoginItem.setLastLoginTagVisible(false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        binding.wechatLoginItem.setOnClickListener(v -> entry.keyboardListener.startLogin(new WxLoginCallback(this)));
        binding.qqLoginItem.setOnClickListener(v -> entry.userApi.loginWithQq(this, new ThirdLoginQqListener(this)));
        // PhoneLoginActivity.start adds FLAG_ACTIVITY_NEW_TASK. This page then finishes, so going
        // back does not return to it.
        binding.phoneLoginItem.setOnClickListener(v -> {
            PhoneLoginActivity.start(this);
            finish();
        });
        // The helper receives this activity, which finishes right after the call.
        binding.oneKeyLoginItem.setOnClickListener(v -> {
            entry.tokenHelper.startOneKeyLogin(this);
            finish();
        });
    }

    /** QQ hands its authorization back through the activity result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LoginEntry.getInstance().userApi != null) {
            // Without userApi there is no QQ listener to hand the result to, so the result is
            // ignored.
            Tencent.onActivityResultData(requestCode, resultCode, data, LoginEntry.getInstance().userApi.qqListener);
        }
    }
}
