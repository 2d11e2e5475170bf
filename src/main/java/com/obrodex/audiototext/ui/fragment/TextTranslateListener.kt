/*
 * Routes each callback of the text-translation screen to the TextTranslateFragment it holds.
 * Language picks update the fragment's model. Share-dialog picks write built content to a file
 * through a share manager that is created once and cached on the fragment. An activity result
 * selects a history record, and list clicks and long clicks are handed to action objects.
 * subscribe loads all saved records for a reactive stream. This class keeps no state of its own:
 * shareManager, homeTextModel, pages and options all live on the fragment.
 */
package com.obrodex.audiototext.ui.fragment

import actions.ItemLongClickAction
import android.app.Application
import android.app.Dialog
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.garsalix.frame.base.BetterBaseActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.utils.LanguageSettings
import com.obrodex.audiototext.utils.ShareContentUtils
import reactive.core.Emitter
import reactive.OnSubscribe

class TextTranslateListener(@JvmField val fragment: TextTranslateFragment) : LanguageSettings.OnLanguageSelectedListener,
    ShareDialog.OnShareItemClickListenner, ActivityResultCallback<Any?>,
    OnSubscribe, OnItemClickListener, OnItemLongClickListener {

    /**
     * selectLeft true sets the source language and false sets the target; if homeTextModel is
     * null, the safe calls skip the assignment without error.
     */
    override fun onLanguageSelected(language: HuDunLanguage, selectLeft: Boolean) {
        if (selectLeft) {
            fragment.homeTextModel?.languageFrom?.value = language
        } else {
            fragment.homeTextModel?.languageTo?.value = language
        }
    }

    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, position: Int) {
        // The manager is built on the first share from the application context and the fragment's
        // base activity, then kept on the fragment so later picks reuse it.
        if (fragment.shareManager == null) {
            val application = TransInit.getTransApplicationContext() as Application
            val activity: BetterBaseActivity = fragment.requireBaseActivity()
            fragment.shareManager = ShareTextFileManager(application, activity)
        }
        // Each of positions 0, 1 and 2 is gated by isLimit4Use with its own code; only when that
        // returns true is content built from pages and options, shared, and the share state reset.
        // Position 0 appends ".doc", 2 appends ".pdf", and 1 uses the bare name; any other
        // position shares nothing.
        when (position) {
            0 -> if (fragment.isLimit4Use(1021)) {
                fragment.shareManager!!.shareTextFile(
                    ShareContentUtils.buildShareContent(fragment.pages, fragment.options),
                    fragment.shareFileName() + ".doc",
                    2
                )
                fragment.resetShareState()
            }

            1 -> if (fragment.isLimit4Use(1022)) {
                fragment.shareManager!!.shareTextFile(
                    ShareContentUtils.buildShareContent(fragment.pages, fragment.options),
                    fragment.shareFileName(),
                    7
                )
                fragment.resetShareState()
            }

            2 -> if (fragment.isLimit4Use(1023)) {
                fragment.shareManager!!.shareTextFile(
                    ShareContentUtils.buildShareContent(fragment.pages, fragment.options),
                    fragment.shareFileName() + ".pdf",
                    6
                )
                fragment.resetShareState()
            }
        }
        // Runs for every position, including when the limit check refuses, and throws if dialog is
        // null.
        dialog!!.dismiss()
    }

    /**
     * Casting obj to ActivityResult throws ClassCastException for any other type; only result code
     * 10101 with non-null data is handled.
     */
    override fun onActivityResult(obj: Any?) {
        val result = obj as ActivityResult
        if (result.resultCode == 10101) {
            if (result.data != null) {
                // A missing extra gives index 0; an index outside the list makes get throw, while
                // a null list leaves item null and passes null to setOperateRecord.
                val index = result.data?.getIntExtra("History_index", 0)
                val item = fragment.homeTextModel?.listTranslateRecord?.value?.get(index ?: 0)
                fragment.homeTextModel?.setOperateRecord(item)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.requireBaseActivity()
        // A new ItemClickAction is built per click with the adapter, position and fragment, then
        // run at once.
        ItemClickAction(adapter, position, fragment).invoke()
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Nothing happens when longClickHandler is null; returning false reports the long click as
        // not consumed.
        fragment.longClickHandler?.handle(view, position, ItemLongClickAction(adapter, fragment))
        return false
    }

    /**
     * Fills missing source or target languages in memory with defaults looked up by name; this
     * method does not write them back to the database. The whole list, null entries included, is
     * emitted once and then completed.
     */
    override fun subscribe(emitter: Emitter) {
        val allRecords = DataBaseMgr.getInstance().getAllRecords(false, false)
        allRecords.forEach { record ->
            // Records without languages get default source and target languages
            if (record != null) {
                if (record.languageFrom == null) {
                    record.languageFrom = DataBaseMgr.getInstance().getLanguageByName("中文")
                }

                if (record.languageTo == null) {
                    record.languageTo = DataBaseMgr.getInstance().getLanguageByName("英语")
                }
            }
        }

        emitter.onNext(allRecords)
        emitter.onComplete()
    }
}
