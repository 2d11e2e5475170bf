package com.hd.trans.network.component;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.TranslationResponse;

import app.translation.filter.SensitiveWordFilter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Text translation through the app server (api/v4/quickfanyi). The answer comes on the main
 * thread; requests still running when the component is destroyed (or its lifecycle ends) are
 * dropped. Texts with a sensitive word are refused before any request. There is no offline
 * translation engine: a request asking for it goes to the server as well.
 */
public class HdTranslateComponent implements DefaultLifecycleObserver {
    /** The text is refused (sensitive word) or empty. */
    public static final int ERROR_REFUSED = -100;
    /** The server answered with a failure code, or the request failed. */
    public static final int ERROR_REQUEST = -1;

    private final CompositeDisposable requests = new CompositeDisposable();

    public HdTranslateComponent() {
    }

    public HdTranslateComponent(Context context) {
    }

    public void translationText(Context context, String text, String fromCode, String toCode, boolean offline,
                                TranslateCallback callback) {
        translationText(text, fromCode, toCode, offline, callback);
    }

    public void translationText(String text, String fromCode, String toCode, boolean offline, TranslateCallback callback) {
        if (callback instanceof TextTranslateCallback) {
            ((TextTranslateCallback) callback).startTranslate();
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            callback.onTranslateFailed(ERROR_REFUSED, "empty text");
            return;
        }
        if (SensitiveWordFilter.INSTANCE.containsSensitiveWord(text)) {
            callback.onTranslateFailed(ERROR_REFUSED, "sensitive text");
            return;
        }
        requests.add(RetrofitManager.getInstance().getHttpService()
                .translationText(new ParamJson.TranslationParam(fromCode, toCode, text))
                .compose(RxSchedulers.<TranslationResponse>applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.isResponseSuccess()) {
                        callback.onTranslateCompleted(response.getTxtcontent(), fromCode, toCode, true);
                    } else {
                        callback.onTranslateFailed(response == null ? ERROR_REQUEST : response.getCode(),
                                response == null ? "no answer" : response.getMessage());
                    }
                }, error -> callback.onTranslateFailed(ERROR_REQUEST, String.valueOf(error.getMessage()))));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    public void destroy() {
        requests.clear();
    }
}
