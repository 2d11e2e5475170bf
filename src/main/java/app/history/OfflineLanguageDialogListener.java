/*
 * Connects a dialog button to the offline language download. When built, it captures a context,
 * the chosen language, the offline translator manager, four maps and a record list. On click, it
 * hands all of them unchanged to LanguageNodeAdapter.downloadLanguage and then reports the dialog
 * click to analytics.
 */
package app.history;

import android.content.Context;
import android.content.DialogInterface;

import com.hd.trans.db.bean.HuDunLanguage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belriza.assistant.manager.OfflineTranslatorManager;

import java.util.HashMap;
import java.util.List;

/**
 * 离线语言对话框按钮点击监听器
 */
public class OfflineLanguageDialogListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final HuDunLanguage language;
    public final OfflineTranslatorManager manager;
    public final HashMap translationMap;
    public final HashMap reverseMap;
    public final HashMap extraMap;
    public final HashMap flagMap;
    public final List records;

    public OfflineLanguageDialogListener(Context context, HuDunLanguage language, OfflineTranslatorManager manager, HashMap translationMap, HashMap reverseMap, HashMap extraMap, HashMap flagMap, List records) {
        this.context = context;
        this.language = language;
        this.manager = manager;
        this.translationMap = translationMap;
        this.reverseMap = reverseMap;
        this.extraMap = extraMap;
        this.flagMap = flagMap;
        this.records = records;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button this listener is attached to starts the
        // download; the dialog must attach it only to the button meant to do that.
        LanguageNodeAdapter.downloadLanguage(context, language, manager, translationMap, reverseMap, extraMap, flagMap, records);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
