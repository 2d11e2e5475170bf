/*
 * Exposes a theme config as a client-config callback; the login entry passed to the constructor is
 * not kept.
 */
package app.login;

import app.login.callback.SimpleCallback;
import app.oaid.config.ThemeConfig;

public class CallbackWrapper implements SimpleCallback.ClientConfig {
    public final ThemeConfig callback;

    public CallbackWrapper(LoginEntry loginEntry, ThemeConfig callback) {
        this.callback = callback;
    }
}
