/*
 * Callbacks for a chat-history screen: one receives the loaded history, and the rest each receive
 * the id of an affected talk.
 */
package app.history

import com.obrodex.audiototext.model.bean.TalkHisBean

interface TalkActionListener {
    fun onHistoryLoaded(chatHistory: MutableList<TalkHisBean>)
    fun onTalkOpened(talkid: String)
    fun onTalkDeleted(talkid: String)
    fun onTalkRenamed(talkid: String)
    fun onTalkShared(talkid: String)
}
