/*
 * Holds one lazily created shared instance made with double-checked locking; the volatile field
 * publishes it fully built to other threads.
 */
package app.login.request;

public class RequestSingleton {
    public static volatile RequestSingleton instance;

    public static RequestSingleton getInstance() {
        if (instance == null) {
            synchronized (RequestSingleton.class) {
                if (instance == null) {
                    instance = new RequestSingleton();
                }
            }
        }
        return instance;
    }
}
