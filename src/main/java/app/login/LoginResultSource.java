package app.login;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import io.reactivex.internal.operators.observable.ObservableCreate;

public class LoginResultSource implements TdGeX.ZUJf.XfLGMw_2<LoginResp> {
    public final LoginResp loginResp;

    public LoginResultSource(LoginEntry.LoginResultHandler handler, LoginResp loginResp) {
        this.loginResp = loginResp;
    }

    /**
     * Emits the stored login response once per subscription and never signals completion.
     */
    @Override
    public void subscribe(TdGeX.ZUJf.cJBB_2<LoginResp> emitter) throws Exception {
        LoginResp innerResp = loginResp;
        ((ObservableCreate.CreateEmitter) emitter).onNext(innerResp);
    }
}
