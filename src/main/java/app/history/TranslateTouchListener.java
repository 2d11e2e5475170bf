/*
 * Touch handler on a translation row's content text. On a finger-down event, and only when the
 * record's target language code is "en", it reports the record's current adapter position and the
 * event to the adapter's itemListener.
 */
package app.history;

import android.view.MotionEvent;
import android.view.View;

import com.hd.trans.db.bean.TranslateRecord;

public class TranslateTouchListener implements View.OnTouchListener {

    public final TranslateRecordAdapter adapter;
    public final TranslateRecord record;

    public TranslateTouchListener(TranslateRecordAdapter tranlateRecordAdapter,TranslateRecord translateRecord) {
        adapter = tranlateRecordAdapter;
        record = translateRecord;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN && record.getLanguageTo().getTranslateCode().equals("en")){
            adapter.itemListener.onTouchItem(v, adapter.getItemPosition(record),event);
        }
        // Returning true consumes every touch on this view, whether or not it was reported.
        return true;
    }
}
