package com.hd.trans.framework.dialog;

/**
 * What a language dialog picks for: the source side (TEXT, VOICE, FILE) or the target side
 * (TO_*). TO_FILE_FILTRATION is a file target without the languages the file translation
 * can't write (classical Chinese).
 */
public enum LanguageDialogType {
    TEXT,
    TO_TEXT,
    VOICE,
    TO_VOICE,
    FILE,
    TO_FILE,
    TO_FILE_FILTRATION
}
