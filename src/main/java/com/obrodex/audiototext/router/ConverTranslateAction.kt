/*
 * Starts ConverTranslateActivity from any Context, and FLAG_ACTIVITY_NEW_TASK lets the start work
 * when the context is not an activity.
 */
package com.obrodex.audiototext.router

import android.content.Context
import android.content.Intent
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity

class ConverTranslateAction(private val context: Context): () -> Unit {
    override fun invoke() {
        Intent(context, ConverTranslateActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also {
            context.startActivity(it)
        }
    }
}
