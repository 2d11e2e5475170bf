/*
 * Abstract binding for a page layout that exposes its bars, buttons, images, containers, list,
 * scroll view and text views as public final fields, and carries an OcrMenuActions view model. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores the
 * views it exposes. Those fields never change afterwards. Setting the view model is left to a
 * concrete subclass through setViewModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.OcrMenuActions;
import com.obrodex.audiototext.ui.view.CommonScrollView;

public abstract class MainPageBinding extends ViewDataBinding {
    /**
     * View references are final, so replacing a view means building a new binding object.
     */
    public final RelativeLayout topBar;
    public final RelativeLayout contentLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView searchButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView avatarImage;
    public final ImageView cover;
    public final AppCompatImageView closeButton;
    public final View divider;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public final CommonScrollView scrollView;
    public final TextView nameText;
    public final TextView timeText;
    public final AppCompatTextView summaryText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final TextView strikePriceText;
    public final TextView subtitleText;
    public final AppCompatTextView footerText;
    public final TextView errorText;
    /**
     * Public and mutable, unlike the view fields. It is null until something assigns it, and the
     * abstract setViewModel is the declared way to change it.
     */
    public OcrMenuActions viewModel;

    /**
     * The ViewDataBinding constructor must run before any field is assigned, and each final view
     * field must be assigned exactly once here.
     */
    public MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RelativeLayout topBar, RelativeLayout contentLayout, RelativeLayout relativeLayout, AppCompatImageView backButton, AppCompatImageView moreButton, AppCompatImageView searchButton, ImageView imageView, AppCompatTextView titleText, AppCompatImageView avatarImage, ImageView cover, AppCompatImageView closeButton, View divider, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout actionLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout tagLayout, LinearLayout listLayout, RecyclerView recyclerView, RelativeLayout emptyLayout, CommonScrollView scrollView, TextView textView, TextView textView2, TextView nameText, TextView timeText, AppCompatTextView summaryText, TextView priceText, TextView countText, TextView dateText, TextView statusText, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, TextView strikePriceText, TextView subtitleText, AppCompatTextView footerText, TextView textView3, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.searchButton = searchButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.cover = cover;
        this.closeButton = closeButton;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.tagLayout = tagLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.strikePriceText = strikePriceText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.errorText = errorText;
    }

    /**
     * Abstract, so every concrete subclass must implement it. What it stores and which views it
     * refreshes is decided there, not in this class.
     */
    public abstract void setViewModel(OcrMenuActions viewModel);
}
