/*
 * Works like the question listener, but reads the holder's reply text and tags the LocalAnswerBean
 * with 3. Nothing is delivered while the holder's click function is null, though the click is
 * still reported to analytics.
 */
package app.history;

import android.view.View;

import com.obrodex.audiototext.model.bean.LocalAnswerBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

/**
 * 回复按钮点击监听器
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final AnswerViewHolder owner;

    public ReplyClickListener(AnswerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Function1 listener = owner.onItemClickListener;
        if (listener != null) {
            listener.invoke(
            new LocalAnswerBean(owner.itemBinding.replyText.getText().toString(), 3)
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
