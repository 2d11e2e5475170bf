package app.login.net.client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a BaseApiClient is set up with: the server address (null: the app's API server) and the
 * headers every request carries.
 */
public class ClientConfig {
    public String baseUrl;
    public final Map<String, String> headers = new LinkedHashMap<>();
}
