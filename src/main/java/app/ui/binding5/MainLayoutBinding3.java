package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the travel phrase page (layout fragment_phrase_2, PhraseTransNewFragment). The subclass
 * passes the mapped views in its super call's order: the title bar, the nine category icons, back,
 * swap, the language bar, the VIP animation, the scroller and its column, the nine category rows
 * (in the order 0, 5, 1, 4, 6, 7, 2, 8 of the page's categories), the text translation entry,
 * category 3, the VIP entry and the target, source and footer texts. Only the views the page uses
 * are kept.
 */
public abstract class MainLayoutBinding3 extends ViewDataBinding {
    @NonNull public final ImageView finishButton;
    @NonNull public final ImageView swapButton;
    @NonNull public final LottieAnimationView lavVipIcon;
    @NonNull public final RelativeLayout translateClickButton;
    @NonNull public final RelativeLayout subNavButton;
    @NonNull public final RelativeLayout subNavButton2;
    @NonNull public final RelativeLayout subNavButton3;
    @NonNull public final RelativeLayout offlineButton;
    @NonNull public final RelativeLayout hostButton;
    @NonNull public final RelativeLayout navigateButton;
    @NonNull public final RelativeLayout phraseTranslateButton;
    @NonNull public final RelativeLayout transSubNavButton;
    @NonNull public final RelativeLayout translateButton;
    @NonNull public final RelativeLayout vipPhraseButton;
    /** The source language: its name, the click that picks it and the view the swap moves. */
    @NonNull public final TextView languageText;
    @NonNull public final TextView toggleButton;
    @NonNull public final TextView sourceLangView;
    /** The target language, likewise. */
    @NonNull public final TextView bean;
    @NonNull public final TextView dismissButton;
    @NonNull public final TextView targetLangView;

    public MainLayoutBinding3(Object bindingComponent, View root, int localFieldCount, RelativeLayout titleBar,
                              ImageView icon0, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
                              ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8, ImageView back,
                              ImageView swap, LinearLayout languageBar, LottieAnimationView vipIcon, ScrollView scroller,
                              LinearLayout column, RelativeLayout category0, RelativeLayout category5,
                              RelativeLayout category1, RelativeLayout category4, RelativeLayout category6,
                              RelativeLayout category7, RelativeLayout category2, RelativeLayout category8,
                              RelativeLayout textTranslate, RelativeLayout category3, RelativeLayout vipEntry,
                              TextView targetText, TextView sourceText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        finishButton = back;
        swapButton = swap;
        lavVipIcon = vipIcon;
        translateClickButton = category0;
        subNavButton = category1;
        subNavButton2 = category2;
        subNavButton3 = category3;
        offlineButton = category4;
        hostButton = category5;
        navigateButton = category6;
        phraseTranslateButton = category7;
        transSubNavButton = category8;
        translateButton = textTranslate;
        vipPhraseButton = vipEntry;
        languageText = toggleButton = sourceLangView = sourceText;
        bean = dismissButton = targetLangView = targetText;
    }
}
