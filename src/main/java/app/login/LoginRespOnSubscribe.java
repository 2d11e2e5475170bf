package app.login;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Passes on the login answer the start-up check already has (checkLoginState), as a one-item
 * source, so it joins the same chain as a fresh registration.
 */
public final class LoginRespOnSubscribe implements ObservableOnSubscribe<LoginResp> {
    public final LoginEntry entry;
    public final LoginResp resp;

    public LoginRespOnSubscribe(LoginEntry entry, LoginResp resp) {
        this.entry = entry;
        this.resp = resp;
    }

    @Override
    public void subscribe(ObservableEmitter<LoginResp> emitter) {
        emitter.onNext(resp);
        emitter.onComplete();
    }
}
