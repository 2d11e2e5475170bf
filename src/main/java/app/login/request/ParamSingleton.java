/*
 * Holds one lazily created shared instance made with double-checked locking; the volatile field
 * publishes it fully built to other threads.
 */
package app.login.request;

public class ParamSingleton {
    public static volatile ParamSingleton instance;

    public static ParamSingleton getInstance() {
        if (instance == null) {
            synchronized (ParamSingleton.class) {
                if (instance == null) {
                    instance = new ParamSingleton();
                }
            }
        }
        return instance;
    }


}
