/*
 * Carries the Application into DeviceIdHelper, to which this object is also passed as its
 * callback.
 */
package app.oaid.init;

import android.app.Application;

public class AppHolder implements DeviceIdHelper.Callback {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
