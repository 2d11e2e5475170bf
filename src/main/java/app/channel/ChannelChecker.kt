/*
 * Decides whether this install belongs to a target channel. The channel comes from ChannelUtil, or
 * from the SENSORS_CHANNEL manifest meta-data when that is empty, and is DouYin when both give
 * nothing. DouYin and KuaiShou pass at once; other channels pass only when the saved apiKey is
 * "no-set" or matches one of the first two UtmSourceValues.
 */
package app.channel

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.hudun.sensors.utils.ChannelUtil
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.UtmSourceValues
import com.obrodex.audiototext.utils.CommonUtils

object ChannelChecker {
fun isTargetChannel() : Boolean {
    val application = CommonUtils.getContext();
    val channel = ChannelUtil.getChannel(application);
    var channelName = channel
    if (TextUtils.isEmpty(channel)) {
        val pm: PackageManager = application.packageManager;
        val ai =  pm.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA);
        channelName = ai.metaData?.getString("SENSORS_CHANNEL");
        Log.e("Channels", channelName.toString());
    }
    if (channelName == null) {
        // So a missing channel makes the check return true.
        channelName = "DouYin";
    }
    Log.e("wzh--channel", "channelName = $channelName");
    val channelVal =  if ("DouYin".equals(channelName) || "KuaiShou".equals(channelName)) true else false;
    if (channelVal) {
        return true;
    } else {
        // 非抖音和快手，检查保存的值是否在前两个 UtmSourceValues 中
        val activity_apiKey = Preferences.apiKey;
        if (activity_apiKey.equals("no-set")) {
            return true;
        } else {
            val values = UtmSourceValues.values();
            var isIn = false;
            for (index in 0..1) {
                // Matches when the enum name contains the saved key, ignoring case, not only when
                // they are equal.
                isIn = values[index].toString().contains(activity_apiKey, ignoreCase = true);
                if (isIn) {
                    break;
                }
            }
            return isIn;
        }
    }
}
}
