package app.login.callback3;

import com.bravotra.loginandpaylib.config.LoginType;

public interface LoginTypeCallback {

    /**
     * @param loginType 登录方式
     * @param isProtocol 协议是否选中
     */
    void onLoginTypeSelected(LoginType loginType, Boolean isProtocol);

    /**
     * @param loginType
     */
    void onLoginTypeChanged(LoginType loginType);

    /**
     * @param loginType 登录方式
     * @param success 登录是否成功
     */
    void onLoginResult(LoginType loginType, boolean success);

    /**
     * @param loginType 取消的登录方式
     */
    void onLoginCancel(LoginType loginType);
}
