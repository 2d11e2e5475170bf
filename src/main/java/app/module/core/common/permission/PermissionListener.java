package app.module.core.common.permission;

import java.util.List;

/**
 * Outcome of a runtime permission request. onGranted comes when every permission asked for was
 * granted, onPartGranted when only some were (perms = the granted ones); onRequestResult always
 * comes last with the overall answer (perms = the denied ones).
 */
public interface PermissionListener {
    void onGranted(int permsRequestCode);

    void onRequestResult(boolean isGranted, int requestCode, List<String> perms);

    void onPartGranted(int permsRequestCode, List<String> perms);
}
