/*
 * Reads a channel name from the app's own APK, once per process. getChannel opens the file at
 * sourceDir as a zip and returns the suffix of the first entry whose name starts with
 * META-INF/channel_. The result, including an empty one, is cached in a static field under the
 * class lock, so later calls never reread the APK.
 */
package com.hudun.sensors.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道号：打包时以空文件 META-INF/channel_&lt;渠道&gt; 写进 APK。没有这样的条目（或读不到 APK）时给 ""，
 * 调用方再回退到清单 meta-data SENSORS_CHANNEL。
 */
public final class ChannelUtil {
    private static final String PREFIX = "META-INF/channel_";
    private static String channel;

    private ChannelUtil() {
    }

    public static synchronized String getChannel(Context context) {
        if (channel == null) {
            channel = readChannel(context.getApplicationInfo().sourceDir);
        }
        return channel;
    }

    private static String readChannel(String apkPath) {
        // A null or empty path gives an empty channel without opening anything.
        if (TextUtils.isEmpty(apkPath)) {
            return "";
        }
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    // For example, META-INF/channel_store1 gives store1. If several entries match,
                    // the first in the zip's entry order wins.
                    return name.substring(PREFIX.length());
                }
            }
        } catch (IOException e) {
            // 不是可读的 APK（如测试环境）：没有渠道
        }
        return "";
    }
}
