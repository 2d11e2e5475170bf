/*
 * Feeds a horizontal picker one TextView per entry of funcs, showing each entry's funcName, and
 * styles each view by its role. Centre and selected views share one colour and text size, hint
 * views get another colour and size, and normal views change only colour, keeping whatever size
 * they had. Every style method casts its view to TextView, so the layout inflated in createView
 * must produce a TextView.
 */
package app.history

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrodex.audiototext.model.bean.RCFuncBean
import com.obrodex.audiototext.ui.view.HorizontalPickerView

public class FuncPickerAdapter(context: Context) : HorizontalPickerView.PickerAdapter() {
    public final var context : Context = context
    /**
     * Nine entries by default; getCount reads this array, so replacing it changes how many views
     * the picker asks for.
     */
    public final var funcs : Array<RCFuncBean> = arrayOf(RCFuncBean.OCR_IMAGE_KNOWN_WORDS, RCFuncBean.OCR_EXCEL, RCFuncBean.ANIMALS_RECOGNITION, RCFuncBean.PLANTS_RECOGNITION, RCFuncBean.FLOWERS_RECOGNITION, RCFuncBean.UNIVERSAL_RECOGNITION, RCFuncBean.OCR_ID_SCAN, RCFuncBean.OCR_CAMERA_SCAN, RCFuncBean.PHOTO_SCAN)
    public override fun applyCenterStyle(v: View?) {
        val centerTextView = v as TextView
        val ctx = this.context
        val colorId = 2131100131
        centerTextView.setTextColor(ContextCompat.getColor(ctx, colorId))
        // The size is applied in raw pixels from getDimensionPixelSize, so the dimension is not
        // scaled a second time.
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(2131166415).toFloat())
    }
    public override fun applyHintStyle(v: View?) {
        val hintTextView = v as TextView
        val ctx = this.context
        val colorId = 2131099823
        hintTextView.setTextColor(ContextCompat.getColor(ctx, colorId))
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(2131166471).toFloat())
    }
    public override fun applyNormalStyle(v: View) {
        val normalTextView = v as TextView
        val ctx = this.context
        val colorId = 2131099941
        normalTextView.setTextColor(ContextCompat.getColor(ctx, colorId))
    }
    public override fun applySelectedStyle(v: View) {
        val selTextView = v as TextView
        val ctx = this.context
        val colorId = 2131100131
        selTextView.setTextColor(ContextCompat.getColor(ctx, colorId))
        selTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(2131166415).toFloat())
    }
    public override fun createView(index: Int, parent: ViewGroup?, inflater: LayoutInflater?): View {
        // The view is inflated without attaching it to parent, leaving placement to the picker;
        // index must lie within funcs.
        val view = inflater!!.inflate(2131493257, parent, false)
        val view1 = view as TextView
        view1.setText(this.funcs[index].funcName)
        return view
    }
    public override fun getCount(): Int {
        return this.funcs.size
    }
}
