/*
 * Holds typed references to the views of an OCR result screen and routes one click listener to the
 * tappable ones. The constructor asks the data binding library to map the inflated tree into an
 * array using the ID table, then casts each slot into a public field. setClick must be called
 * after construction before taps reach the page. No expression is bound, so the rebinding hooks do
 * nothing and never report pending work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import com.obrodex.audiototext.ui.view.CustomToggleButton;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** base_fragment_ocr_result_context bound (OCRResultPreViewFragment): the picture and words pagers, the page count, the title bar and the action bar (share, copy, compose, proofread, translate; origin picture share / save). */
public class OcrResultContextBinding extends ViewDataBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slots run from 1 to 28
     * because slot 0 is kept for the root.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_back, 1);
        IDS.put(R.id.tv_title, 2);
        IDS.put(R.id.iv_rename, 3);
        IDS.put(R.id.iv_home, 4);
        IDS.put(R.id.iv_bai_ke, 5);
        IDS.put(R.id.iv_check_text, 6);
        IDS.put(R.id.toggle_button, 7);
        IDS.put(R.id.vp_pictures, 8);
        IDS.put(R.id.tv_page_index, 9);
        IDS.put(R.id.vp_words, 10);
        IDS.put(R.id.lav_save, 11);
        IDS.put(R.id.ll_save_ocr_result, 12);
        IDS.put(R.id.ll_share, 13);
        IDS.put(R.id.tv_share, 14);
        IDS.put(R.id.ll_copy, 15);
        IDS.put(R.id.tv_copy, 16);
        IDS.put(R.id.rl_compose, 17);
        IDS.put(R.id.ll_compose, 18);
        IDS.put(R.id.tv_compose, 19);
        IDS.put(R.id.rl_error_correction, 20);
        IDS.put(R.id.ll_error_correction, 21);
        IDS.put(R.id.tv_error_correction, 22);
        IDS.put(R.id.iv_try, 23);
        IDS.put(R.id.rl_trans, 24);
        IDS.put(R.id.ll_trans, 25);
        IDS.put(R.id.tv_trans, 26);
        IDS.put(R.id.tv_share_origin, 27);
        IDS.put(R.id.tv_save_origin, 28);
    }

    public final View ivBack;
    public final TextView tvTitle;
    public final View ivRename;
    public final View ivHome;
    public final View ivBaiKe;
    public final View ivCheckText;
    public final CustomToggleButton toggleButton;
    public final ViewPager vpPictures;
    public final TextView tvPageIndex;
    public final ViewPager vpWords;
    public final LottieAnimationView lavSave;
    public final View llSaveOcrResult;
    public final View llShare;
    public final TextView tvShare;
    public final View llCopy;
    public final TextView tvCopy;
    public final View rlCompose;
    public final View llCompose;
    public final TextView tvCompose;
    public final View rlErrorCorrection;
    public final View llErrorCorrection;
    public final TextView tvErrorCorrection;
    public final ImageView ivTry;
    public final View rlTrans;
    public final View llTrans;
    public final TextView tvTrans;
    public final View tvShareOrigin;
    public final View tvSaveOrigin;
    @Nullable private View.OnClickListener click;

    public OcrResultContextBinding(DataBindingComponent component, View root) {
        // 29 is the array length: 28 mapped views plus slot 0. A view added to the table needs an
        // index below this count, or mapBindings has nowhere to put it.
        this(component, root, mapBindings(component, root, 29, null, IDS));
    }

    private OcrResultContextBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // Each cast must match the view type the layout uses for that ID; a mismatch throws
        // ClassCastException when the binding is created, not when the field is first used.
        ivBack = (View) v[1];
        tvTitle = (TextView) v[2];
        ivRename = (View) v[3];
        ivHome = (View) v[4];
        ivBaiKe = (View) v[5];
        ivCheckText = (View) v[6];
        toggleButton = (CustomToggleButton) v[7];
        vpPictures = (ViewPager) v[8];
        tvPageIndex = (TextView) v[9];
        vpWords = (ViewPager) v[10];
        lavSave = (LottieAnimationView) v[11];
        llSaveOcrResult = (View) v[12];
        llShare = (View) v[13];
        tvShare = (TextView) v[14];
        llCopy = (View) v[15];
        tvCopy = (TextView) v[16];
        rlCompose = (View) v[17];
        llCompose = (View) v[18];
        tvCompose = (TextView) v[19];
        rlErrorCorrection = (View) v[20];
        llErrorCorrection = (View) v[21];
        tvErrorCorrection = (TextView) v[22];
        ivTry = (ImageView) v[23];
        rlTrans = (View) v[24];
        llTrans = (View) v[25];
        tvTrans = (TextView) v[26];
        tvShareOrigin = (View) v[27];
        tvSaveOrigin = (View) v[28];
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
    }

    /** The page that takes the taps of the action views. */
    public void setClick(@Nullable View.OnClickListener click) {
        // Kept so getClick returns what was set. The listener is attached to the thirteen views
        // right here instead of in executeBindings, so no rebind is needed. Passing null clears
        // the listener from each of them. The pagers, page index, toggle button, save animation
        // and the outer compose, correction and translate containers get no listener from this
        // method.
        this.click = click;
        ivBack.setOnClickListener(click);
        tvTitle.setOnClickListener(click);
        ivRename.setOnClickListener(click);
        ivHome.setOnClickListener(click);
        ivBaiKe.setOnClickListener(click);
        ivCheckText.setOnClickListener(click);
        llShare.setOnClickListener(click);
        llCopy.setOnClickListener(click);
        llCompose.setOnClickListener(click);
        llErrorCorrection.setOnClickListener(click);
        llTrans.setOnClickListener(click);
        tvShareOrigin.setOnClickListener(click);
        tvSaveOrigin.setOnClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The layout has no variables; false tells the caller the ID was not accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has nothing to apply.
        return false;
    }
}
