package app.login.core;

import app.login.net.client.ClientConfig;

/**
 * Client config of the login and pay library; options.logEnabled adds the request/response log.
 */
public class LoginConfig extends ClientConfig {
    public final Options options = new Options();

    public static class Options {
        public boolean logEnabled;
    }
}
