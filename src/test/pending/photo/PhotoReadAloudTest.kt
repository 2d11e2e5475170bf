// Left: on /app/photoTransResult (reached as in PhotoReadRecordTest) a tap on speakButton requested no speech file (ShadowTextToSpeech.getLastTextToSpeechInstance() lastSynthesizeToFileText null after 6 s): check the tap guard, PermissionHelper.requestStorage's callback and HdTtsDownloadComponent's engine start.
package com.obrodex.audiototext.ui.fragment.photo

/**
 * J7 read aloud: after PhotoReadRecordTest's page shows the translation, a tap on speakButton has
 * SpeechWordsCallback compose the translation through VoicePlayUtil.executeCompositeFile:
 * assertEquals(translation, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSynthesizeToFileText)
 */
class PhotoReadAloudTest
