// Left: the mic-reading transcriber stand-in + Speaker + two-utterance J3 test (mic-and-two-utterances.patch) pass alone and in the suite, but with it TicketScanTest failed twice in the full suite (not alone); find why before applying.
// Left: with the engine's onInit and simulateSynthesizeToFileResult(SUCCESS) given, the play key still fails an assertTrue here (player's data source / state not yet checked one by one under Robolectric's MediaPlayer).
// To go at the end of VoiceTransFragmentTest.twoSpokenSentencesAreTranslatedAndSaved (imports ShadowMediaPlayer, ShadowTextToSpeech, TextToSpeech):
        // the second line's play key: its translation is spoken to a file and the bound player plays it
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) } // the device plays any sound file
        Limit4Use.getInstance().setLimitRule(1041, 0, 1) // one free playback
        val list = f.mDataBinding.recyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.voice_play_view)!!.performClick()
        idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() !== engine }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).run { // the device's speech engine is up and speaks to files
            simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); onInitListener.onInit(TextToSpeech.SUCCESS)
    