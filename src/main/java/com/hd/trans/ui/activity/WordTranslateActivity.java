package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.limit4Use.LimitConstants;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.TranslatePreference;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.CustomCameraPreview;

import java.util.Collections;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The SDK's word translation screen (取词翻译, button code WORD). It opens only past the host's
 * gate (VIP rule, or free trial uses left, else the host's intercept, e.g. the cashier). Once the
 * camera runs (and on each tap of the preview) it takes one picture, has the server recognise its
 * text (api/v4/quickocr) and shows the picked word (the text's first word) with its translation
 * in the picture pair the SDK keeps; each translation spends a free use of a non-member.
 */
public class WordTranslateActivity extends Activity {
    public static Limit4UseListenner limitListener;

    private final HdTranslateComponent translator = new HdTranslateComponent();
    private final CompositeDisposable requests = new CompositeDisposable();
    private CustomCameraPreview preview;
    private TextView textView;
    private TextView translationView;

    public static void open(Context context, Limit4UseListenner listener) {
        limitListener = listener;
        Intent intent = new Intent(context, WordTranslateActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!passGate(listener(), limitCode())) {
            finish();
            return;
        }
        setContentView(R.layout.activity_word_pick);
        setTitle(limitCode() == LimitConstants.WORD ? R.string.word_title : R.string.word_ar_title);
        preview = findViewById(R.id.word_pick_preview);
        textView = findViewById(R.id.word_pick_text);
        translationView = findViewById(R.id.word_pick_translation);
        preview.setOnClickListener(v -> pick());
        preview.post(this::pick);
    }

    Limit4UseListenner listener() {
        return limitListener;
    }

    int limitCode() {
        return LimitConstants.WORD;
    }

    /** What the screen shows of the recognised text: its first word. */
    String picked(String text) {
        return text.trim().split("\\s+")[0];
    }

    /** Takes one picture; the camera may still be starting (it throws then). */
    private void pick() {
        try {
            preview.takePhoto((data, camera) -> recognise(data));
        } catch (RuntimeException e) {
            ToastUtils.showNormal(R.string.word_camera_starting);
        }
    }

    private void recognise(byte[] jpeg) {
        preview.resetTakingPicture();
        preview.startPreview();
        if (jpeg == null || jpeg.length == 0) {
            return;
        }
        requests.add(RetrofitManager.getInstance().getHttpService()
                .photoOCR(Collections.singletonMap("filename", "frame.jpg"), RequestBody.create(MediaType.get("image/jpeg"), jpeg))
                .compose(RxSchedulers.<OCRResponse>applySchedulers())
                .subscribe(answer -> {
                    if (answer.isResponseSuccess() && answer.getTxtcontent() != null && !answer.getTxtcontent().trim().isEmpty()) {
                        translate(picked(answer.getTxtcontent()));
                    }
                }, error -> ToastUtils.showNormal(R.string.word_failed)));
    }

    private void translate(String text) {
        textView.setText(text);
        translationView.setText(null);
        TranslatePreference pair = PreferenceMgr.getInstance().getTranslatePreference();
        String from = DataBaseMgr.getInstance().getLanguageByName(pair.getFileFromLanguage()).getTranslateCode();
        String to = DataBaseMgr.getInstance().getLanguageByName(pair.getFileToLanguage()).getTranslateCode();
        translator.translationText(text, from, to, false, new TranslateCallback() {
            @Override
            public void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status) {
                translationView.setText(data);
                // A non-member spends one free use, as the camera translation's result page does.
                Limit4UseListenner listener = listener();
                if (listener != null && !listener.rule(limitCode()) && listener.hasFreeTimes(limitCode())) {
                    listener.depleteFreeTimes(limitCode());
                }
            }

            @Override
            public void onTranslateFailed(int code, String msg) {
                ToastUtils.showNormal(R.string.word_failed);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        preview.startPreview();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (preview != null) {
            preview.stopPreview();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requests.clear();
        translator.destroy();
    }

    /** rule(code) lets a VIP in, free trial uses left let others in; otherwise the host intercepts. */
    static boolean passGate(Limit4UseListenner listener, int code) {
        if (listener == null || listener.rule(code) || listener.hasFreeTimes(code)) {
            return true;
        }
        listener.intercept(code);
        return false;
    }
}
