/*
 * Binds a home screen layout that is shared with item_detail. 81 view slots are mapped from the
 * inflated tree: slots 0 to 54 go to the base constructor, 55 to 64 to this class's own fields,
 * and 65 to 80 to a tool-button array. The single variable, a click listener, arrives through
 * setVariable or setClickListener, and either path marks a dirty bit and requests a rebind.
 * executeBindings then clears the flags and hands the listener to every non-null tool view. Views
 * a layout lacks leave their slots null.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Fields inherited from the base class receive slots 0 to 54, and this class keeps the remaining
 * slots.
 */
public class MainScreenBinding extends ItemDetailBinding {

    /**
     * Maps view ids to slots 1 to 80 of the bindings array. Slot 0 is the only one not in this
     * map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 54 in this block feed the base constructor in the order of its parameters,
        // not in slot order.
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ad_container_bottom, 1);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.buy_vp_container, 2);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.img_mine, 3);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.img_vp, 4);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.native_ad_view, 5);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.anim_rate_star, 6);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.anim_tip_v_p, 7);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_feedback, 8);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_mine, 9);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_rate, 10);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_set, 11);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_v_p, 12);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_vp, 13);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.cl_loading_top, 14);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.img_speaking_gif, 15);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.main_toolbar, 16);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.rl_rec_result, 17);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.iv_btn_error_feedback, 18);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_full_right, 19);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_share_notes, 20);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_speak_to_text, 21);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_text_to_speak, 22);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_share_txt, 23);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_pdf, 24);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_translate, 25);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_v_p_mine, 26);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.shadow_bottom, 27);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.shadow_top, 28);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.tv_coins, 29);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_yes, 30);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.buy_vp_title, 31);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.tv_mine, 32);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.tv_vp_minus, 33);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_plus_vp, 34);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_minus_vp, 35);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.buy_vp_tips_title, 36);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.view_speaking_gif, 37);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.tv_start_loading, 38);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.head_relativelayout, 39);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.iv_float_tip, 40);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.iv_speck_tips, 41);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.lav_vip_icon, 42);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_coupon, 43);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_coupon_up, 44);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_cs, 45);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_left_menu_a, 46);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_left_menu_b, 47);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_right_menu_a, 48);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ll_right_menu_b, 49);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.person_imageview, 50);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.tab_profile, 51);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.tab_translate, 52);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.view_red_dot, 53);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.view_red_dot_b, 54);
        // Slots 55 to 64 fill this class's own nullable fields, from banner through ivBg.
        sViewsWithIds.put(com.obrodex.audiototext.R.id.banner_layout, 55);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.card_view, 56);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.menu_icon, 57);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.logo_image, 58);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.dialog_layout, 59);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.message_text, 60);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.date_text, 61);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.minute_text, 62);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.count_text, 63);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.iv_bg, 64);
        // These sixteen ids, slots 65 to 80, become toolViews in order: slot 65 is toolViews[0]
        // and slot 80 is toolViews[15]. The slot number therefore sets the array index.
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_camera_word, 65);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_words, 66);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_file_word_trans, 67);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_file_pdf_trans, 68);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_camera_trans, 69);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_voice_trans, 70);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_video_trans, 71);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_dictionary, 72);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_commonphrases, 73);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_pdf_trans, 74);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_audio_transcription, 75);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_conversation, 76);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_words2, 77);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_simultaneous_floating_window, 78);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_simultaneous_interpretation, 79);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_video_to_word, 80);
    }

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final RelativeLayout banner;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final CardView cardView;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final ImageView menuIcon;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final ImageView logoImage;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final LinearLayout dialogLayout;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final TextView messageText;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final TextView dateText;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final TextView minuteText;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final TextView countText;

    /** NewHomeFragment's view; null in a layout without it (item_detail). */
    @Nullable
    public final ImageView ivBg;

    /** The home tools (slots 65 to 80, null in item_detail): android:onClick="@{clickListener}". */
    private final View[] toolViews;

    // NewHomeFragment's clickListener variable: set on the home tools by executeBindings.
    @Nullable
    public View.OnClickListener mClickListener;

    /**
     * Stores the listener, sets bit 0x2 (invalidateAll uses 0x1) and asks for executeBindings to
     * be scheduled. If it is called several times before the next rebind, each call overwrites the
     * field, so only the last listener reaches the views.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Returns the last stored value, which may not yet be on the tool views while a rebind is
     * pending.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The public constructor maps once and delegates. This way the array exists before the private
     * constructor's super call, which must be its first statement.
     */
    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 81 slots cover indices 0 to 80. Adding a view means a new map entry and raising this
        // count, which must stay above the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, null, sViewsWithIds));
    }

    // Maps the inflated views once and hands them to the base binding.
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 0 to 54 appears exactly once, ordered to match the base constructor's
        // parameters: slot 31 comes first and slot 0 third. Every cast must match the layout's
        // view type for that slot, or inflation throws ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[31],
                (ConstraintLayout) bindings[17],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[6],
                (CardView) bindings[2],
                (FrameLayout) bindings[8],
                (RelativeLayout) bindings[1],
                (AppCompatImageView) bindings[16],
                (ImageView) bindings[10],
                (ImageView) bindings[13],
                (AppCompatImageView) bindings[18],
                (TextView) bindings[14],
                (ImageView) bindings[38],
                (AppCompatTextView) bindings[37],
                (LottieAnimationView) bindings[11],
                (LottieAnimationView) bindings[7],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (LinearLayoutCompat) bindings[15],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[34],
                (AppCompatTextView) bindings[29],
                (LinearLayout) bindings[19],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[35],
                (RelativeLayout) bindings[30],
                (AppCompatTextView) bindings[21],
                (RelativeLayout) bindings[25],
                (AppCompatTextView) bindings[36],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[5],
                (AppCompatTextView) bindings[22],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[26],
                (View) bindings[32],
                (View) bindings[27],
                (RelativeLayout) bindings[39],
                (ImageView) bindings[40],
                (AppCompatTextView) bindings[41],
                (LottieAnimationView) bindings[42],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[44],
                (LinearLayoutCompat) bindings[45],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[49],
                (ImageView) bindings[50],
                (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[52],
                (View) bindings[53],
                (View) bindings[54]);
        // rlTop (the root, slot 0) is inherited from ItemDetailBinding. setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.rlTop.setTag(null);
        setRootTag(root);
        // The ten own fields read slots 55 to 64. In a layout without these ids the slots are
        // null, and so are the fields.
        this.banner = (RelativeLayout) bindings[55];
        this.cardView = (CardView) bindings[56];
        this.menuIcon = (ImageView) bindings[57];
        this.logoImage = (ImageView) bindings[58];
        this.dialogLayout = (LinearLayout) bindings[59];
        this.messageText = (TextView) bindings[60];
        this.dateText = (TextView) bindings[61];
        this.minuteText = (TextView) bindings[62];
        this.countText = (TextView) bindings[63];
        this.ivBg = (ImageView) bindings[64];
        // Copies slots 65 through 80 (the end index 81 is exclusive) into a 16-entry View array.
        // Null slots stay null. Raising the slot count for a new tool also means moving this end
        // index.
        this.toolViews = java.util.Arrays.copyOfRange(bindings, 65, 81, View[].class);
        // Comes last, after every field is set, because it schedules executeBindings, which reads
        // toolViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with 0x1 rather than adding it. Because executeBindings
            // tests 0x3, this still covers a pending 0x2 from setClickListener.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. The same lock guards every write of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the clickListener variable is handled; other ids are reported as not set.
        boolean variableSet = true;
        // Id 2 is the clickListener variable. A value that is not a View.OnClickListener fails the
        // cast with ClassCastException, while null passes and clears the tools' listener on the
        // next rebind.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked block. A flag set while the loop below runs is
        // therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both invalidateAll (0x1) and setClickListener (0x2). For example,
        // flags of 0x2 give 0x2 & 0x3 = 2, which is non-zero, so the loop runs. mClickListener is
        // read after the lock is released.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View tool : toolViews) {
                // Null entries are tools this layout lacks. The same listener instance goes to
                // every tool, so it must tell them apart by the clicked view.
                if (tool != null) tool.setOnClickListener(mClickListener);
            }
        }
    }

    /**
     * Starts with all bits set because this initializer runs after the base constructor returns.
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
