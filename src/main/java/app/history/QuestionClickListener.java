/*
 * On click, wraps the question text currently shown in the owning answer view holder into a
 * LocalAnswerBean tagged with 1. It passes that bean to the holder's item-click function if one is
 * set, then reports the click to analytics.
 */
package app.history;

import android.view.View;

import com.obrodex.audiototext.model.bean.LocalAnswerBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

/**
 * 提问按钮点击监听器
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final AnswerViewHolder owner;

    public QuestionClickListener(AnswerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Function1 listener = owner.onItemClickListener;
        if (listener != null) {
            listener.invoke(
            new LocalAnswerBean(owner.itemBinding.questionText.getText().toString(), 1)
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
