/*
 * Callback interface that hands a ready AiChatActivity instance to its implementer.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.AiChatActivity;

public interface AiChatCallback {
    void onAiChatReady(AiChatActivity aiChatActivity);
}
