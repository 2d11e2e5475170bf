/*
 * Click handler for a PermissionPopup that first dismisses it. When showSettings is set, it runs
 * cancelCallback and opens this app's system details settings page. Otherwise it runs the popup's
 * call action. The click is tracked in both cases.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OpenAppSettingsClickListener implements View.OnClickListener {

    public final PermissionPopup owner;

    public OpenAppSettingsClickListener(PermissionPopup permissionPopup) {
        this.owner = permissionPopup;
    }

    @Override
    public final void onClick(View view) {
        PermissionPopup permissionPopup = this.owner;
        permissionPopup.dismiss();
        if (permissionPopup.showSettings) {
            kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback = permissionPopup.cancelCallback;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
            Context context = permissionPopup.getContext();
            Intent intent = new Intent();
            // The new-task flag lets startActivity work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package-scheme URI built from this app's package name selects this app's own
            // details page.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } else {
            // call has no null check, so it must be set whenever showSettings is false.
            permissionPopup.call.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
