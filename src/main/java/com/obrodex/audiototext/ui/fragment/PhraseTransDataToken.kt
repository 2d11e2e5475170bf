/*
 * Gson type token capturing List<CommonPhraseBean> so the generic element type survives erasure.
 */
package com.obrodex.audiototext.ui.fragment

import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.model.bean.CommonPhraseBean

class PhraseTransDataToken : TypeToken<List<CommonPhraseBean>>() {
}
