/*
 * Handles the text found for one URL. An empty result puts the web screen back to idle and shows a
 * toast; otherwise the text is cached under the URL and sent for translation.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

import java.util.Map;

public final class SearchUrlRunnable implements Runnable {
    public final WebTransActivity activity;
    public final String keyword;
    public final String url;

    public SearchUrlRunnable(String str, WebTransActivity webTransActivity, String str2) {
        this.keyword = str;
        this.activity = webTransActivity;
        this.url = str2;
    }

    @Override
    public final void run() {
        String str = this.keyword;
        WebTransActivity webTransActivity = this.activity;
        String str2 = this.url;
        if (TextUtils.isEmpty(str)) {
            webTransActivity.showIdleState();
            ToastUtils.showNormal("查找网址内容为空");
            return;
        }
        Map map = webTransActivity.getUrlCache();
        // The URL is the key and the text is the value, so a repeated URL replaces its earlier
        // entry.
        map.put(str2, str);
        webTransActivity.translateText(str);
    }
}
