package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.binding5.DialogImageTypeBinding
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.R

/**
 * The output format list of the image conversion pages. [currentType] is the format shown now (it
 * is marked selected), [sourceType] the fixed source format of the tool ("HEIC", "RAW") or null,
 * [imageTypes] the formats to offer (null: JPG, PNG and WEBP, the formats Bitmap writes). A tap on
 * a format hands it to [returnTypes] and closes the list.
 */
class ImageTypeDialog(
    private val currentType: String,
    private val sourceType: String?,
    private val imageTypes: Array<String>?,
    private val returnTypes: (String) -> Unit
) : BaseDialogFragment<DialogImageTypeBinding>(R.layout.dialog_image_type) {

    override fun getGravity() = Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvSourceType.text = sourceType.orEmpty()
        dataBinding.tvSourceType.visibility = if (sourceType == null) View.GONE else View.VISIBLE
        (imageTypes ?: arrayOf("JPG", "PNG", "WEBP")).forEach { type ->
            dataBinding.llTypes.addView(TextView(requireContext()).apply {
                text = type
                isSelected = type == currentType
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    returnTypes(type)
                    dismissDialog()
                }
            })
        }
    }
}
