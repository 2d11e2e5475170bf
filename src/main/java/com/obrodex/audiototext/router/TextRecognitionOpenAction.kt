package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.hd.trans.ui.activity.TextRecognitionActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener

class TextRecognitionOpenAction(private val context: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The result flag is ignored. The page always opens with the shared TranslateLimitListener.
        TextRecognitionActivity.open(context, TranslateLimitListener.instance)
    }
}
