/*
 * Declares the view fields of the web page translation screen as final references fixed at
 * construction, and a subclass finds the views and passes them in. The one value bound from
 * outside is the NavigationCallback held in mActivity. bindActivity is abstract, so each subclass
 * decides how the callback reaches that field and the layout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.NavigationCallback;

/**
 * Views of the web page translation screen (activity_web_trans): the address input with its
 * operation row, the language bar (from, swap, to), the translate button, the result panel and
 * the history list. The layout's clicks go to the bound {@link NavigationCallback}.
 */
public abstract class TranslateBarHolder extends ViewDataBinding {
    /**
     * There are nineteen views in all, each marked NonNull. The constructor stores whatever it is
     * given without checking it.
     */
    @NonNull
    public final RelativeLayout btnTranslate;
    @NonNull
    public final View btnTranslateBg;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RelativeLayout historyLayout;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivNormal;
    @NonNull
    public final RelativeLayout lyTranslateNot;
    @NonNull
    public final LinearLayout lyTranslateOp;
    @NonNull
    public final RelativeLayout lyTranslated;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView tvOriginal;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTranslate;
    @NonNull
    public final ImageView viewSwapCenter;
    @NonNull
    public final TextView viewSwapLeft;
    @NonNull
    public final TextView viewSwapRight;
    @NonNull
    public final View viewTransLine;

    /**
     * Starts as null. bindActivity is the intended way to set it, although the field is public.
     */
    @Nullable
    public NavigationCallback mActivity;

    /**
     * The parameters come in alphabetical field order, and a subclass must pass them in exactly
     * this order. Several neighbours share a type, so a swap would compile yet attach the wrong
     * view; for example, viewSwapLeft and viewSwapRight are both TextView.
     */
    public TranslateBarHolder(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout btnTranslate, View btnTranslateBg, EditText etContent,
            RelativeLayout historyLayout, ImageView ivCollect, ImageView ivNormal,
            RelativeLayout lyTranslateNot, LinearLayout lyTranslateOp, RelativeLayout lyTranslated,
            ProgressBar pbLoading, RecyclerView rvHistory, ImageView shareButton,
            TextView tvOriginal, TextView tvResult, TextView tvTranslate, ImageView viewSwapCenter,
            TextView viewSwapLeft, TextView viewSwapRight, View viewTransLine) {
        // localFieldCount is passed through unchanged; it sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.btnTranslate = btnTranslate;
        this.btnTranslateBg = btnTranslateBg;
        this.etContent = etContent;
        this.historyLayout = historyLayout;
        this.ivCollect = ivCollect;
        this.ivNormal = ivNormal;
        this.lyTranslateNot = lyTranslateNot;
        this.lyTranslateOp = lyTranslateOp;
        this.lyTranslated = lyTranslated;
        this.pbLoading = pbLoading;
        this.rvHistory = rvHistory;
        this.shareButton = shareButton;
        this.tvOriginal = tvOriginal;
        this.tvResult = tvResult;
        this.tvTranslate = tvTranslate;
        this.viewSwapCenter = viewSwapCenter;
        this.viewSwapLeft = viewSwapLeft;
        this.viewSwapRight = viewSwapRight;
        // No listeners are set here; the fields are plain references.
        this.viewTransLine = viewTransLine;
    }

    /** The screen whose actions the layout's buttons call. */
    public abstract void bindActivity(@Nullable NavigationCallback activity);
}
