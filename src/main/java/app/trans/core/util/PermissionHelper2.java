/*
 * A request travels from requestPermissions into a RequestFragment, whose onCreate asks the system
 * and whose result callback splits the answer into granted and denied lists, reports them to the
 * PermissionListener and then removes the fragment. RequestCallback is the listener the callers
 * use: a full grant runs the PermissionCallback, and any refusal shows a toast. hasPermissions
 * answers without asking anything.
 */
package app.trans.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hd.trans.utils.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

import app.module.core.common.permission.PermissionListener;

/**
 * Asks for runtime permissions through a view-less fragment added to the screen's fragment
 * manager (the one given, else the requesting activity's), and hands the answer to a
 * PermissionListener.
 */
public class PermissionHelper2 {
    private static final String TAG = "PermissionHelper2";
    /**
     * Null when built with the no-argument constructor; requestPermissions then falls back to the
     * requesting activity's support manager.
     */
    private final FragmentManager fragmentManager;

    public PermissionHelper2() {
        this(null);
    }

    public PermissionHelper2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns true as soon as no permission is missing, so an empty array gives true.
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionListener listener) {
        FragmentManager fm = fragmentManager;
        if (fm == null && activity instanceof FragmentActivity) {
            fm = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        // With no manager, or once the screen has saved its state (when a commit would throw), the
        // request is dropped and the listener never hears back.
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.requestCode = requestCode;
        fragment.listener = listener;
        // commitNow carries out the add before returning; the tag is TAG followed by the code,
        // e.g. "PermissionHelper23" for code 3.
        fm.beginTransaction().add(fragment, TAG + requestCode).commitNow();
    }

    /** The user refused: says so, since the action cannot go on without the permission. */
    public static void handlePermissionDenied(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, "权限被拒绝，请在系统设置中开启后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /** Runs the callback once everything asked for is granted; a refusal goes to handlePermissionDenied. */
    public static class RequestCallback implements PermissionListener {
        public final PermissionHelper2 helper;
        public final PermissionCallback callback;
        public final Activity activity;

        public RequestCallback(PermissionHelper2 helper, PermissionCallback callback, Activity activity) {
            this.helper = helper;
            this.callback = callback;
            this.activity = activity;
        }

        @Override
        public void onGranted(int permsRequestCode) {
            // Only a full grant reaches this; a partial grant runs nothing here and ends in the
            // refusal toast through onRequestResult.
            callback.doNext();
        }

        @Override
        public void onRequestResult(boolean isGranted, int requestCode, List<String> perms) {
            if (!isGranted) {
                handlePermissionDenied(activity);
            }
        }

        @Override
        public void onPartGranted(int permsRequestCode, List<String> perms) {
        }
    }

    /**
     * This class and ResultCallback add no members and behave exactly as RequestCallback.
     */
    public static class PermissionResultCallback extends RequestCallback {
        public PermissionResultCallback(PermissionHelper2 helper, PermissionCallback callback, Activity activity) {
            super(helper, callback, activity);
        }
    }

    public static class ResultCallback extends RequestCallback {
        public ResultCallback(PermissionHelper2 helper, PermissionCallback callback, Activity activity) {
            super(helper, callback, activity);
        }
    }

    /** Asks once when added, answers the listener, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        int requestCode;
        PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment re-created by the system does not get these fields back, since they are
            // kept neither in its arguments nor in saved state, so it removes itself without
            // asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The fragment API accepts only the lower 16 bits of a request code: 0x10001 is sent
            // as 1, while the listener is still given the full requestCode field.
            requestPermissions(permissions, requestCode & 0xffff);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] perms, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // A permission with no matching result, as when the system returns empty arrays for an
            // interrupted request, counts as denied.
            for (int i = 0; i < perms.length; i++) {
                (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
            }
            // Example: CAMERA granted and RECORD_AUDIO denied gives onPartGranted with [CAMERA],
            // then onRequestResult(false) with [RECORD_AUDIO]; empty results give allGranted false
            // and only onRequestResult.
            boolean allGranted = perms.length > 0 && denied.isEmpty();
            if (listener != null) {
                if (allGranted) {
                    listener.onGranted(requestCode);
                } else if (!granted.isEmpty()) {
                    listener.onPartGranted(requestCode, granted);
                }
                listener.onRequestResult(allGranted, requestCode, denied);
            }
            // State loss is allowed here, so a result that arrives after the screen saved its
            // state does not make the removal throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
