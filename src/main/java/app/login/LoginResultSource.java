/*
 * An observable source that hands one fixed login response to each subscriber through onNext and
 * never signals completion; the login entry argument is not stored.
 */
package app.login;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import io.reactivex.internal.operators.observable.ObservableCreate;

public class LoginResultSource implements io.reactivex.ObservableOnSubscribe<LoginResp> {
    public final LoginResp loginResp;

    public LoginResultSource(LoginEntry handler, LoginResp loginResp) {
        this.loginResp = loginResp;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<LoginResp> emitter) throws Exception {
        LoginResp innerResp = loginResp;
        emitter.onNext(innerResp);
    }
}
