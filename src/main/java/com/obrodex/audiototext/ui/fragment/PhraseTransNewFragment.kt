/*
 * Declares a Gson type token for a mutable list of CommonPhraseBean.
 */
package com.obrodex.audiototext.ui.fragment

import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.model.bean.CommonPhraseBean

private class DateListType : TypeToken<MutableList<CommonPhraseBean>>()
