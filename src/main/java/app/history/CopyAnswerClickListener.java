/*
 * Copies the answer text shown in an AI chat holder to the system clipboard, logs an analytics
 * event tagged with the stored function type, shows a confirmation toast and records the click.
 */
package app.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrodex.audiototext.ui.adapter.AiChatViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.AnalyticsHelper;
import app.common.ToastHelper;

public final class CopyAnswerClickListener implements View.OnClickListener {

    public final AiChatViewHolder holder;

    public final String functionType;

    public CopyAnswerClickListener(AiChatViewHolder aiChatViewHolder, String str) {
        this.holder = aiChatViewHolder;
        this.functionType = str;
    }

    @Override
    public final void onClick(View view) {
        // getSystemService can return null; then the copy is skipped, but the event, toast and
        // click tracking below still run.
        ClipboardManager clipboard = ContextCompat.getSystemService(holder.itemView.getContext(),
                ClipboardManager.class);
        // The clip is a plain-text copy of the text view's current contents, labelled "answer".
        ClipData data = ClipData.newPlainText("answer", holder.binding.tvAnswer.getText());
        if (clipboard != null) {
            clipboard.setPrimaryClip(data);
        }
        AnalyticsHelper.trackEvent$default(AnalyticsHelper.INSTANCE, functionType, null, null,
                "\u590d\u5236\u7b54\u6848\u5230\u526a\u5207\u677f) ", 0, null, null, 118);
        ToastHelper.showToast("\u590d\u5236\u6210\u529f");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
