package com.obrodex.audiototext.utils

/** Which languages a language picker offers: those of text, file, phrase or audio-file translation. */
enum class LanguageType {
    LANGUAGE_TYPE_NORMAL,
    LANGUAGE_TYPE_FILE,
    LANGUAGE_TYPE_PHRASE,
    LANGUAGE_TYPE_VOICE_FILE,
}
