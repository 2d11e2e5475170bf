/*
 * Captures the List<VoiceFirstAidKitNew> type so Gson can deserialize into that list.
 */
package com.obrodex.audiototext.ui.fragment

import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.model.bean.VoiceFirstAidKitNew

internal class VoiceFirstAidKitListType : TypeToken<List<VoiceFirstAidKitNew>>()
