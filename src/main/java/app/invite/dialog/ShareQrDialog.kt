/*
 * Shows a QR-code picture in a dialog. On confirm or cancel it renders the dialog's main view into
 * a new bitmap and passes that bitmap to click, with true for confirm and false for cancel.
 * Touches outside the dialog do not close it, and iDismiss closes it without calling click. The
 * picture and the callback both come in through the constructor.
 */
package app.invite.dialog

import androidx.fragment.app.DialogFragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import app.sdk.invite.databinding.InviteDialogBinding

import com.renvonex.invitesdk.R

class ShareQrDialog(
    private val image: Bitmap? = null,
    private val click: ((Boolean, Bitmap) -> Unit)? = null
) : DialogFragment() {
    lateinit var databinding: InviteDialogBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * 将View转换为Bitmap
     */
    fun createBitmapFromView(view: View): Bitmap {
        // Width and height come from the laid-out view, and Bitmap.createBitmap throws when either
        // is zero, so call this only after layout, as the click handlers do. At 4 bytes per pixel,
        // a 1080 by 1500 view takes 6,480,000 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE) // Set background color
        // The view is drawn over the white fill, so any parts it leaves transparent come out white
        // rather than clear.
        view.draw(canvas)
        return bitmap
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recreated by the system through the no-argument constructor: the picture and callback it was opened with are gone.
        if (click == null) {
            dismissAllowingStateLoss()
            return null
        }
        databinding = DataBindingUtil.inflate(inflater, R.layout.qrcede_invitation_dialog_layout, container, false)
        // image may be null, in which case the ImageView shows nothing.
        databinding.imgQrcode.setImageBitmap(image)
        databinding.iDismiss.setOnClickListener {
            dismiss()
        }
        databinding.tvQrcodeconfirm.setOnClickListener {
            click(true, createBitmapFromView(databinding.main))
        }
        databinding.tvQrcodecancel.setOnClickListener {
            click(false, createBitmapFromView(databinding.main))
        }
        return databinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.QRCodeDialogAnimation
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
