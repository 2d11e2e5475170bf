/*
 * Collects analytics events into ordered maps and writes each one as a single debug log line.
 * Every track method gathers the event's own properties, either from an HdBean or from a map it
 * fills. record() then copies them and appends the context properties that apply to the event
 * kind. Events without an HdEvent kind pass null, which makes every context property apply.
 */
package com.hudun.sensors;

import android.app.Application;
import android.util.Log;

import com.hudun.sensors.bean.HdBean;
import com.hudun.sensors.bean.HdCashier;
import com.hudun.sensors.bean.HdClick;
import com.hudun.sensors.bean.HdContextProperties;
import com.hudun.sensors.bean.HdEvent;
import com.hudun.sensors.bean.HdLoginResult;
import com.hudun.sensors.bean.HdLoginType;
import com.hudun.sensors.bean.HdOrder;
import com.hudun.sensors.bean.HdPayment;
import com.hudun.sensors.bean.HdTaskResult;
import com.hudun.sensors.bean.HdView;
import com.hudun.sensors.bean.SensorsUserProfile;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 打点器。本构建中是本地门面：每个事件连同其属性只写到 Logcat（tag "SensorsTracker"），
 * 不向任何统计服务发送。
 */
public class SensorsTracker {
    private static final String TAG = "SensorsTracker";
    private final Application application;
    private final boolean debug;
    private final UrlManager urls;
    private boolean adsAnalysMode;

    /**
     * Package-private, so code outside this package obtains a tracker through
     * SensorsTrackerFactory.
     */
    SensorsTracker(Application application, boolean debug, UrlManager urls) {
        this.application = application;
        this.debug = debug;
        this.urls = urls;
    }

    public void isOpenAdsAnalysMode(boolean open) {
        adsAnalysMode = open;
    }

    public void trackLaunch(Application application, HdContextProperties properties) {
        // The launch event has no properties of its own, only the context properties.
        record("hd_launch", new LinkedHashMap<>(), null, properties);
    }

    public void trackHdEventClick(HdClick click, HdContextProperties properties) {
        record("hd_click", click, null, properties);
    }

    public void trackHdEventView(HdView view, HdContextProperties properties) {
        // View, cashier, order and payment events pass their HdEvent kind, so only context
        // properties registered for that kind are added.
        record("hd_view", view, HdEvent.HdEventView, properties);
    }

    public void trackHdEventCashier(HdCashier cashier, HdContextProperties properties) {
        record("hd_cashier", cashier, HdEvent.HdEventCashier, properties);
    }

    public void trackOrder(HdOrder order, int retry, HdContextProperties properties) {
        record("hd_order", order, HdEvent.Order, properties);
    }

    public void trackPayment(HdPayment payment, int retry, HdContextProperties properties) {
        record("hd_payment", payment, HdEvent.Payment, properties);
    }

    public void trackTask(String name, float duration, HdTaskResult result, HdContextProperties properties) {
        // Delegates with an empty module name.
        trackTask("", name, duration, result, properties);
    }

    public void trackTask(String module, String name, float duration, HdTaskResult result,
                          HdContextProperties properties) {
        // Insertion order makes the log list module, name, duration and result in that sequence.
        // The result enum prints as its constant name.
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("hd_module", module);
        extra.put("hd_name", name);
        extra.put("hd_duration", duration);
        extra.put("hd_result", result);
        record("hd_task", extra, null, properties);
    }

    public void trackLogin(SensorsUserProfile profile, HdLoginType type, String loginId, String reason,
                           HdLoginResult result, HdContextProperties properties) {
        // Starts from a copy of the profile's properties, so adding the login fields leaves the
        // profile bean unchanged. profile must not be null.
        Map<String, Object> extra = new LinkedHashMap<>(profile.getProperties());
        extra.put("hd_login_type", type);
        extra.put("hd_login_id", loginId);
        extra.put("hd_reason", reason);
        extra.put("hd_result", result);
        record("hd_login", extra, null, properties);
    }

    public void trackHdApiParam(String uid, String url, String content, HdContextProperties properties) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("hd_uid", uid);
        extra.put("hd_url", url);
        extra.put("hd_content", content);
        record("hd_api_param", extra, null, properties);
    }

    private void record(String event, HdBean bean, HdEvent kind, HdContextProperties properties) {
        record(event, bean.getProperties(), kind, properties);
    }

    private void record(String event, Map<String, Object> values, HdEvent kind, HdContextProperties properties) {
        // Copying leaves the bean's own map untouched. Context properties go in after the event's
        // own, so a context key such as hd_ab replaces an event property with the same key. A null
        // properties argument simply adds nothing.
        Map<String, Object> all = new LinkedHashMap<>(values);
        if (properties != null) {
            all.putAll(properties.forEvent(kind));
        }
        // The map's toString yields one line, such as hd_click {hd_title=Save, hd_ab=B}.
        Log.d(TAG, event + " " + all);
    }
}
