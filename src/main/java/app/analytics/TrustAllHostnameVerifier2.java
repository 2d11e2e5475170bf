/*
 * A shared HostnameVerifier instance that delegates every check to HttpsURLConnection's default
 * verifier.
 */
package app.analytics;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier2 implements HostnameVerifier {
    public static final TrustAllHostnameVerifier2 instance = new TrustAllHostnameVerifier2();

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        // The default verifier is looked up on each call, so later changes to it take effect.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
