/*
 * Click handler for an answer's send control: it wraps the text typed in the owning holder's
 * answer field in a LocalAnswerBean and passes it to the holder's onAnswerSend callback.
 */
package app.history;

import android.view.View;

import com.obrodex.audiototext.model.bean.LocalAnswerBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class AnswerSendClickListener implements View.OnClickListener {

    public final AnswerViewHolder owner;

    public AnswerSendClickListener(AnswerViewHolder answerViewHolder) {
        this.owner = answerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = owner.onAnswerSend;
        // With no callback set, the typed text is dropped, but the click is still tracked below.
        if (callback != null) {
            callback.invoke(new LocalAnswerBean(owner.binding.etAnswer.getText().toString(), 2));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
