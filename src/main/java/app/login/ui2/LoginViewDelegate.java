/*
 * Customises the one-key login authorization page once the SDK has created its view. It looks up
 * views from the root, applies icons, colours and texts from the controller's ThemeConfig, and
 * shows the VIP hint and the last-used login method. It stores the WeChat, QQ and phone views on
 * the controller. WeChat and QQ clicks are gated by the privacy checkbox in
 * controller.privacyCheckRef; phone login is not.
 */
package app.login.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import com.obrodex.audiototext.utils.CommonUtils;
import app.login.LoginEntry;
import app.oaid.config.ThemeConfig;
import app.login.ui.LastLoginStore;

/**
 * 登录授权页自定义视图
 *
 */
public class LoginViewDelegate extends AbstractPnsViewDelegate {
    public final OneKeyLoginHelper controller;

    public LoginViewDelegate(OneKeyLoginHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onViewCreated(View view) {
        view.addOnAttachStateChangeListener(new ProtocolViewAttachListener(controller, view));
        LastLoginMsg lastLoginMsg = LastLoginStore.getLastLoginMsg();
        // lastLoginMarginTop is given in dp and converted to px here. It is applied only when the
        // last login was ONE_KEY.
        int topMargin = CommonUtils.dp2px(controller.appContext,controller.uiConfig.lastLoginMarginTop);
        ThemeConfig c = controller.uiConfig;
        int quitIconRes = c.quitIcon;
        int wechatIconRes = c.wechatIcon;
        int qqIconRes = c.qqIcon;
        int phoneIconRes = c.phoneIcon;
        // The uiConfig colour and icon fields hold resource ids, so colours are resolved through
        // getColor and icons are passed to setImageResource.
        int vipHintColor = controller.appContext.getResources().getColor(controller.uiConfig.vipHintColor);
        int otherLoginTextColor = controller.appContext.getResources().getColor(controller.uiConfig.otherLoginColor);
        // Lookups run on getRootView rather than on view, so these ids may sit anywhere in the
        // page. Any id missing from the layout yields null and fails on first use below.
        ImageView ivQuit = view.getRootView().findViewById(R.id.iv_one_key_quit);
        TextView tvVipHint = view.getRootView().findViewById(R.id.tv_vip_hint);
        TextView tvLastLoginMsg = view.getRootView().findViewById(R.id.tv_last_login_msg);
        TextView tvContactService = view.getRootView().findViewById(R.id.tv_contact_service);
        CommonUtils.bindContactService(controller.appContext,tvContactService,controller.uiConfig.contactServiceText,controller
                .uiConfig.contactServiceColor);
        TextView tvOtherLogin = view.getRootView().findViewById(R.id.tv_other_login);
        View left = view.getRootView().findViewById(R.id.divider_left);
        View right = view.getRootView().findViewById(R.id.divider_right);

        // Kept on the controller so other handlers can reach the same login-method views.
        controller.wxItemView = view.getRootView().findViewById(R.id.iv_wechat_login);
        controller.qqItemView = view.getRootView().findViewById(R.id.iv_qq_login);
        controller.phoneItemView = view.getRootView().findViewById(R.id.iv_phone_login);

        ivQuit.setImageResource(quitIconRes);
        //vip提示
        if (LoginEntry.getInstance().userInfoLiveData.getValue().getVipType() != VipType.NONE) {
            tvVipHint.setVisibility(View.VISIBLE);
            tvVipHint.setText(controller.uiConfig.vipHintText);
            tvVipHint.setTextColor(vipHintColor);
        } else {
            tvVipHint.setVisibility(View.INVISIBLE);
        }
        //是否显示上次登录
        if (lastLoginMsg.getLoginType() == LoginType.ONE_KEY) {
            tvLastLoginMsg.setVisibility(View.VISIBLE);
            tvLastLoginMsg.setBackgroundResource(controller.uiConfig.lastLoginBackground);
            String nickName = lastLoginMsg.getNickName();
            tvLastLoginMsg.setText(controller.appContext.getString(R.string.loginlib_last_login_nick_name,
                    nickName));
            tvLastLoginMsg.setTextColor(controller.appContext.getResources().getColor(controller
                    .uiConfig.lastLoginTextColor));
            // The cast requires the parent to use margin layout params. setLayoutParams is called
            // again so the changed margin is applied.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tvLastLoginMsg.getLayoutParams();
            lp.topMargin = topMargin;
            tvLastLoginMsg.setLayoutParams(lp);
        } else {
            tvLastLoginMsg.setVisibility(View.INVISIBLE);
        }
        //配置其他方式登录
        tvOtherLogin.setTextColor(otherLoginTextColor);
        left.setBackgroundColor(otherLoginTextColor);
        right.setBackgroundColor(otherLoginTextColor);
        //登录方式设置对应图标
        controller.wxItemView.setLoginMethodIcon(wechatIconRes);
        controller.qqItemView.setLoginMethodIcon(qqIconRes);
        controller.phoneItemView.setLoginMethodIcon(phoneIconRes);
        //根据是否具备appId，判断是否显示
        if (controller.uiConfig.wechatAppId != null) {
            controller.wxItemView.setVisibility(View.VISIBLE);
        }
        if (controller.uiConfig.qqAppId != null) {
            controller.qqItemView.setVisibility(View.VISIBLE);
        }
        controller.phoneItemView.setVisibility(View.VISIBLE);
        //上次登录方式
        if (lastLoginMsg.getLoginType() == LoginType.PHONE) {
            controller.phoneItemView.setLastLoginTagVisible(true);
            controller.phoneItemView.setLastLoginTag(controller.uiConfig.lastLoginTag);
        } else if (lastLoginMsg.getLoginType() == LoginType.WX) {
            controller.wxItemView.setLastLoginTagVisible(true);
            controller.wxItemView.setLastLoginTag(controller.uiConfig.lastLoginTag);
        } else if (lastLoginMsg.getLoginType() == LoginType.QQ) {
            controller.qqItemView.setLastLoginTagVisible(true);
            controller.qqItemView.setLastLoginTag(controller.uiConfig.lastLoginTag);
        }
        //设置监听
        CommonUtils.setClickListenerSafe(ivQuit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.authHelper.quitLoginPage();
            }
        });
        CommonUtils.setClickListenerSafe(controller.wxItemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the checkbox reference is still set. Once it is ticked, clicks skip the
                // dialog and start WeChat login directly.
                CheckBox cbCheckBox = controller.privacyCheckRef.get();
                if (!cbCheckBox.isChecked()) {
                    //弹窗确认同意
                    OneKeyLoginHelper.showPrivacyDialog(controller, PrivacyDialog.ShowType.NORMAL, true, LoginType.WX);
                } else {
                    //唤起快捷登录方式
                    LoginEntry.getInstance().keyboardListener.startLogin(new WxLoginCallback(controller));
                }
            }
        });
        CommonUtils.setClickListenerSafe(controller.qqItemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cbCheckBox = controller.privacyCheckRef.get();
                if (!cbCheckBox.isChecked()) {
                    //弹窗确认同意
                    OneKeyLoginHelper.showPrivacyDialog(controller, PrivacyDialog.ShowType.NORMAL, true, LoginType.QQ);
                } else {
                    //唤起快捷登录方式
                    OneKeyLoginHelper.attachAuthActivity(controller);
                }
            }
        });
        CommonUtils.setClickListenerSafe(controller.phoneItemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone login screen and closes this page without checking the privacy
                // box.
                PhoneLoginActivity.start(controller.appContext);
                controller.authHelper.quitLoginPage();
            }
        });
    }
}
