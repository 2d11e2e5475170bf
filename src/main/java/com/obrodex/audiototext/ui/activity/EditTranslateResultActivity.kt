package com.obrodex.audiototext.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.BaseActivity
import com.obrodex.audiototext.R
import java.io.File

/**
 * The result editor the text file and reading pages open (request code 1): the record created at
 * "createTime", its original text or, with "isTransPart", its translation, read from the record's
 * text file. Saving hands the edited text back as "edit_content_result" with "edit_content_type"
 * (isTransPart); the caller writes it.
 */
class EditTranslateResultActivity : BaseActivity() {
    lateinit var editText: EditText

    override fun getLayoutId(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        val isTransPart = intent.getBooleanExtra("isTransPart", false)
        val record = DataBaseMgr.getInstance().getFileTranslateRecordByTime(intent.getLongExtra("createTime", -1L))
        val path = if (isTransPart) record?.translateText else record?.originalText
        editText = EditText(this)
        if (path != null && File(path).isFile) editText.setText(File(path).readText())
        val save = TextView(this).apply { setText(R.string.text_file_save) }
        save.setOnClickListener {
            setResult(RESULT_OK, Intent()
                .putExtra("edit_content_result", editText.text.toString())
                .putExtra("edit_content_type", isTransPart))
            finish()
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(save)
        root.addView(editText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
