/*
 * Checks a URL connection and reports a Boolean to a callback. run connects, reads the response
 * code and invokes the callback with true for codes 100 to 399 and false otherwise. Any exception
 * is printed and reported as false. The connection is made on whatever thread runs this.
 */
package app.ui.helpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.net.HttpURLConnection;

public final class ConnectionChecker implements Runnable {

    public final HttpURLConnection $conn;
    public final Function1 $resultLoad;

    public ConnectionChecker(HttpURLConnection httpURLConnection, Function1 booleanCallback) {
        this.$conn = httpURLConnection;
        this.$resultLoad = booleanCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HttpURLConnection httpURLConnection = this.$conn;
        Function1 booleanCallback = this.$resultLoad;
        // Each check throws if the captured connection or callback is null, before any network
        // work starts.
        Intrinsics.checkNotNullParameter(httpURLConnection, "$conn");
        Intrinsics.checkNotNullParameter(booleanCallback, "$resultLoad");
        try {
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            // For example, 200 and 301 report true, while 404 and 500 report false.
            if (responseCode < 100 || responseCode >= 400) {
                booleanCallback.invoke(Boolean.FALSE);
            } else {
                booleanCallback.invoke(Boolean.TRUE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            booleanCallback.invoke(Boolean.FALSE);
        }
    }
}
