package com.obrodex.audiototext.utils

/** The stored-setting delegate, under the name some screens import it by. */
typealias Preference<T> = com.obrodex.audiototext.model.local.Preference<T>
