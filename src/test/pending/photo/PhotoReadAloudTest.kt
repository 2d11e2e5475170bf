// Left: /app/photoTransResult PhotoTransResultFragment is out of the build (needs BasePhotoResultHiltFragment, PhotoTransResultBinding + its layout, TranslateLanguageWheel's LangPickerBindingBase, and its listeners' members made non-private); then this test: confirm on /app/selTextTran opens it and it reads the text aloud.
package com.obrodex.audiototext.ui.fragment.photo

/**
 * J7 read aloud: after PhotoReadRecordTest's reopened record shows its text, a tap on the page's
 * read button (btn_confirm) saves the record (TextTranViewModel.saveResult) and opens
 * /app/photoTransResult, whose VoicePlayUtil reads "good morning" through the TTS stand-in.
 */
class PhotoReadAloudTest
