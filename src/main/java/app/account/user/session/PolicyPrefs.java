/*
 * Opens the private "PolicyView" preferences file and stores it in a static field, so each new
 * instance replaces the shared handle.
 */
package app.account.user.session;

import android.content.Context;
import android.content.SharedPreferences;

public class PolicyPrefs {
    public static SharedPreferences preferences;

    public PolicyPrefs(Context context) {
        preferences = context.getSharedPreferences("PolicyView", Context.MODE_PRIVATE);
    }
}
