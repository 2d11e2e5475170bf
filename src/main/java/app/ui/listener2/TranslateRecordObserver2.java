/*
 * Observer that loads a stored translation record into the text translation screen. For each
 * non-null record it stores the record on the fragment, logs a page view and shows both result
 * panels. It then pushes the record's source and target languages into the shared HomeTextModel,
 * fills the input text, result text and language labels, and copies the target code and both texts
 * into the fragment's fields. It ends by setting the model's translate state to 2, calling
 * updateInputState(false) and passing the record to handleTranslateRecord.
 */
package app.ui.listener2;

import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.EventTracker;
import app.ui.binding5.RecordDetailBinding;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

public final class TranslateRecordObserver2 implements Observer {
    public final TextTranslateFragment fragment;
    public final HomeTextModel model;

    public TranslateRecordObserver2(TextTranslateFragment fragment, HomeTextModel homeTextModel) {
        this.fragment = fragment;
        this.model = homeTextModel;
    }

    // Shows a stored translation record in the translate screen
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextTranslateFragment fragment = this.fragment;
        HomeTextModel model = this.model;
        TranslateRecord record = (TranslateRecord) obj;
        if (record != null) {
            fragment.currentRecord = record;
            EventTracker.trackPageView(EventTracker.INSTANCE,
                    "\u6587\u672c\u7ffb\u8bd1\u7ed3\u679c", null, null, null, null, 30);
            RelativeLayout lyTranslated = ((RecordDetailBinding) fragment.mDataBinding).lyTranslated;
            CommonUtils.setVisible(lyTranslated, true);
            RelativeLayout lyTranslateNot = ((RecordDetailBinding) fragment.mDataBinding).lyTranslateNot;
            CommonUtils.setVisible(lyTranslateNot, true);
            // The model's LiveData getters can return null, so each is checked before setValue;
            // setValue is allowed here because LiveData delivers onChanged on the main thread.
            MutableLiveData<HuDunLanguage> languageFrom = model.getLanguageFrom();
            if (languageFrom != null) {
                languageFrom.setValue(record.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = model.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(record.getLanguageTo());
            }
            ((RecordDetailBinding) fragment.mDataBinding).inputText.setText(record.getContentOrig());
            ((RecordDetailBinding) fragment.mDataBinding).resultText.setText(record.getContentTranslate());
            ((RecordDetailBinding) fragment.mDataBinding).resultText.post(new TranslateResultRunnable(fragment));
            ((RecordDetailBinding) fragment.mDataBinding).languageFromText.setText(record.getLanguageFrom().getName());
            ((RecordDetailBinding) fragment.mDataBinding).languageToText.setText(record.getLanguageTo().getName());
            String translateCode = record.getLanguageTo().getTranslateCode();
            fragment.translateCode = translateCode;
            fragment.translatedText = record.getContentTranslate();
            fragment.originalText = record.getContentOrig();
            // State 2 is the value TranslateStateObserver handles by enabling the input controls,
            // showing lyTranslated and hiding the history layout.
            MutableLiveData<Integer> translateState = model.getTranslateState();
            if (translateState != null) {
                translateState.setValue(2);
            }
            fragment.updateInputState(false);
            fragment.handleTranslateRecord(record);
        }
    }
}
