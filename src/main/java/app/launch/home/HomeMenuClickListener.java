/*
 * Turns a tap on one home menu tile into a screen launch, chosen by the tile's fixed position
 * number. Plain tiles start their activity at once. Tiles that need the camera or storage first
 * check the permissions: they either run a launcher callback directly or request the permissions,
 * wrapping the same callback for the result. The overlay tile checks the draw-over-apps permission
 * instead and sends the user to system settings when it is missing. After the switch, the view is
 * reported to the analytics click tracker for every position.
 */
package app.launch.home;

import app.ui.dialog2.PageNavigator;
import app.module.core.ui.task.CameraPermissionCallback;
import app.module.core.ui.task.CameraScanLauncher;
import app.module.core.ui.task.CameraTransLauncher;
import app.activity.task.FloatWindowLauncher;
import app.activity.task.OfflineHomeLauncher;
import app.activity.task.PictureTransLauncher;
import app.module.core.ui.task.StoragePermissionCallback;
import app.module.core.ui.task.StorageTransLauncher;
import app.trans.core.util.PermissionHelper2;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.hd.trans.ui.activity.FavoritesActivity;
import com.hd.trans.ui.activity.FavoritesManagerActivity;
import com.hd.trans.ui.activity.FilesHomeActivity;
import com.hd.trans.ui.activity.MainActivity;
import com.hd.trans.ui.activity.MyHomeActivity;
import com.hd.trans.ui.activity.SimulHomeActivity3;
import com.hd.trans.ui.activity.TextHomeActivity;
import com.hd.trans.ui.activity.TextTransActivity;
import com.hd.trans.ui.activity.VoiceFirstAidKitActivity;
import com.hd.trans.ui.activity.VoiceHomeActivity2;
import com.hd.trans.ui.activity.VoiceHomeTwoActivity;
import com.hd.trans.ui.activity.VoicePlaySettingActivity;
import com.hd.trans.ui.activity.WebHomeActivity;
import com.hd.trans.ui.adapter.HomeAdapter;
import com.hd.trans.utils.OpenKotlinAty;
import com.hd.trans.utils.PermissionCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * One instance is bound to each adapter cell. The position is fixed at creation, so what a tile
 * does depends on the adapter's ordering, not on any id of the clicked view.
 */
public class HomeMenuClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int position;

    public HomeMenuClickListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The adapter's context must be a MainActivity, because the permission helper, navigator
        // and launchers below all need that type. Any other context makes this cast throw.
        MainActivity activity = (MainActivity) adapter.context;
        int position = this.position;

        // A fresh intent is made per click. Most branches set its class here, while the permission
        // branches hand it to a launcher that sets the class later, possibly only after the
        // permission dialog returns.
        Intent intent = new Intent();
        String[] perms;
        // Cases are not in numeric order, and positions 5 to 8 have no case. Taps on those tiles
        // only reach the tracking call at the end.
        switch (position) {
            case 0:
                // 文本翻译
                intent.setClass(activity, TextHomeActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                // 语音翻译
                intent.setClass(activity, VoiceHomeActivity2.class);
                activity.startActivity(intent);
                break;
            case 2:
                SimulHomeActivity3.open(activity, null);
                break;
            case 3:
                perms = new String[]{Manifest.permission.CAMERA};
                PermissionCallback cameraCallback = new CameraPermissionCallback(activity);
                // With the permission already held, the callback runs synchronously in this click.
                // Otherwise the request goes out under code 9988 with the callback wrapped in a
                // RequestCallback, so the launch can only happen later, from the permission
                // result.
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    cameraCallback.doNext();
                } else {
                    activity.permissionHelper.requestPermissions(activity, perms, 9988, new PermissionHelper2.RequestCallback(activity.permissionHelper, cameraCallback, activity));
                }
                break;
            case 10:
                intent.setClass(activity, MyHomeActivity.class);
                // Position 9 below sets this same extra to true on a different screen.
                intent.putExtra("is_nation", false);
                activity.startActivity(intent);
                break;
            case 15:
                // Scanning asks for the camera and both storage permissions together in one
                // request.
                perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                PermissionCallback scanLauncher = new CameraScanLauncher(activity, intent);
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    scanLauncher.doNext();
                } else {
                    activity.permissionHelper.requestPermissions(activity, perms, 9988, new PermissionHelper2.RequestCallback(activity.permissionHelper, scanLauncher, activity));
                }
                break;
            case 17:
                // Camera translation uses the same three permissions and the same request code as
                // scanning. Because every tile here shares 9988, the follow-up action is told
                // apart by the wrapped callback, not by the code.
                perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                PermissionCallback cameraLauncher = new CameraTransLauncher(activity, intent);
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    cameraLauncher.doNext();
                } else {
                    activity.permissionHelper.requestPermissions(activity, perms, 9988, new PermissionHelper2.RequestCallback(activity.permissionHelper, cameraLauncher, activity));
                }
                break;
            case 9:
                intent.setClass(activity, TextHomeActivity.class);
                intent.putExtra("is_nation", true);
                activity.startActivity(intent);
                break;
            case 12:
                intent.setClass(activity, VoiceFirstAidKitActivity.class);
                activity.startActivity(intent);
                break;
            case 11:
                intent.setClass(activity, VoiceHomeTwoActivity.class);
                activity.startActivity(intent);
                break;
            case 14:
                WebHomeActivity.open(activity, null, "网页翻译");
                break;
            case 16:
                // File translation needs only the two storage permissions, not the camera.
                perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                PermissionCallback storageLauncher = new StorageTransLauncher(activity, intent);
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    storageLauncher.doNext();
                } else {
                    activity.permissionHelper.requestPermissions(activity, perms, 9988, new PermissionHelper2.RequestCallback(activity.permissionHelper, storageLauncher, activity));
                }
                break;
            case 21:
                intent.setClass(activity, TextTransActivity.class);
                activity.startActivity(intent);
                break;
            case 13:
                FavoritesActivity.open(activity, null, "收藏夹");
                break;
            case 4:
                perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // This tile differs from the other permission tiles. With permission held, it
                // starts the files screen directly through the navigator's context instead of
                // through a launcher. Without it, it uses the activity's own requestPermission
                // with a StoragePermissionCallback rather than the helper and RequestCallback.
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    PageNavigator navigator = activity.navigator;
                    // A separate explicit intent is built here; the per-click intent is left
                    // unused for this tile.
                    Intent filesIntent = new Intent(navigator.context, FilesHomeActivity.class);
                    navigator.context.startActivity(filesIntent);
                } else {
                    activity.requestPermission(perms, 9988, new StoragePermissionCallback(activity));
                }
                break;
            case 19:
                FavoritesManagerActivity.open(activity, null, "收藏夹管理");
                break;
            case 18:
                VoicePlaySettingActivity.open(activity, null, true);
                break;
            case 20:
                // 图片翻译
                perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Picture translation follows the storage-only pattern of position 16. It ends in
                // PictureTransLauncher, which reuses this click's intent.
                PermissionCallback pictureLauncher = new PictureTransLauncher(activity, intent);
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    pictureLauncher.doNext();
                } else {
                    activity.permissionHelper.requestPermissions(activity, perms, 9988, new PermissionHelper2.RequestCallback(activity.permissionHelper, pictureLauncher, activity));
                }
                break;
            case 22:
                OpenKotlinAty.openAiChatActivity(activity, null, null, 0);
                break;
            case 23:
                // Offline mode also needs only the storage pair before OfflineHomeLauncher
                // retargets the intent.
                perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                PermissionCallback offlineLauncher = new OfflineHomeLauncher(activity, intent);
                if (activity.permissionHelper.hasPermissions(activity, perms)) {
                    offlineLauncher.doNext();
                } else {
                    activity.permissionHelper.requestPermissions(activity, perms, 9988, new PermissionHelper2.RequestCallback(activity.permissionHelper, offlineLauncher, activity));
                }
                break;
            case 24:
                FloatWindowLauncher floatWindowLauncher = new FloatWindowLauncher(activity);
                // Below API 23, overlays need no runtime grant. The short-circuit also keeps
                // Settings.canDrawOverlays, which exists only from that level, from being called
                // on older devices.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
                    floatWindowLauncher.doNext();
                } else {
                    // Without the grant, the click reuses the intent to open the system overlay
                    // permission page. The float window is not shown on this tap, so the user must
                    // tap the tile again after granting.
                    intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // A package: URI carrying the app's own package name makes the settings page
                    // open on this app's entry rather than on the full list.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
        // Runs after the switch for every position, including unmatched ones and branches that
        // only requested a permission. Analytics therefore counts taps, not completed launches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
