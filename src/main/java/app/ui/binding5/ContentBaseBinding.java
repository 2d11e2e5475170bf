/*
 * Holds the views of the unpaid-order dialog as final fields, plus one bindable view model. How
 * that model is set and bound is left to a subclass. The constructor stores each view argument in
 * the field of the same name, and getViewModel reads the model field back.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.Marker;

/**
 * Base binding of layout/dialog_no_payment (NoPaymentDialog, the unpaid-order prompt): the order
 * countdown (tvH, tvM, tvS, tvMm), the price, the two pay-way rows with their marks, pay and close.
 * The views arrive in the order ContentMainBinding passes them.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView ivAliCheck;
    @NonNull public final AppCompatImageView closeButton;
    @NonNull public final ImageView ivWechatCheck;
    @NonNull public final LinearLayout aliButton;
    @NonNull public final LinearLayout countdownLayout;
    @NonNull public final LinearLayout wechatButton;
    @NonNull public final LinearLayout visibilityLayout;
    @NonNull public final RelativeLayout payButton;
    @NonNull public final LinearLayout priceLayout;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView tvH;
    @NonNull public final TextView tvM;
    @NonNull public final TextView tvMm;
    @NonNull public final TextView tvS;
    @NonNull public final TextView priceText;
    @NonNull public final TextView tipText;
    @NonNull public final TextView originalPriceText;

    /**
     * Read through getViewModel; it stays null until a subclass sets it.
     */
    @Bindable
    protected Marker pdfViewModel;

    /**
     * Eighteen views arrive after the component, root and local field count. Their order must
     * match the caller's argument list, because several share a type and a swap would still
     * compile.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAliCheck, AppCompatImageView closeButton, ImageView ivWechatCheck,
            LinearLayout aliButton, LinearLayout countdownLayout, LinearLayout wechatButton,
            LinearLayout visibilityLayout, RelativeLayout payButton, LinearLayout priceLayout,
            RelativeLayout contentLayout, TextView titleText, TextView tvH, TextView tvM, TextView tvMm,
            TextView tvS, TextView priceText, TextView tipText, TextView originalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAliCheck = ivAliCheck;
        this.closeButton = closeButton;
        this.ivWechatCheck = ivWechatCheck;
        this.aliButton = aliButton;
        this.countdownLayout = countdownLayout;
        this.wechatButton = wechatButton;
        this.visibilityLayout = visibilityLayout;
        this.payButton = payButton;
        this.priceLayout = priceLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tvH = tvH;
        this.tvM = tvM;
        this.tvMm = tvMm;
        this.tvS = tvS;
        this.priceText = priceText;
        this.tipText = tipText;
        this.originalPriceText = originalPriceText;
    }

    @Nullable
    public Marker getViewModel() {
        return pdfViewModel;
    }

    /**
     * Left abstract so the subclass decides how a new model is stored and bound. The getter
     * returns whatever was stored, or null before any set.
     */
    public abstract void setViewModel(@Nullable Marker viewModel);
}
