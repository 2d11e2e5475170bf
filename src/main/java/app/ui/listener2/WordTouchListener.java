/*
 * Touch handler for a TextView in TextTranslateFragment that only acts when targetLangCode is
 * "en". On a double tap it picks out a word, highlights it and sends it to the dictionary lookup.
 * A later single tap clears that highlight. Taps are paired through fragment.lastUpdateTime, and
 * fragment.lastRecordText holds the highlighted word and also marks whether there is a highlight
 * to clear.
 */
package app.ui.listener2;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class WordTouchListener implements View.OnTouchListener {
    public final TextTranslateFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only ACTION_DOWN is handled. Every event is still consumed, because the method
        // always returns true.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && fragment.targetLangCode.equals("en")) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
            // The timestamp is taken once and stored at the end of the handled branch, so each
            // handled press is compared with the one before it. A third press within 500 ms of the
            // second also counts as a double tap.
            long currentTimeMillis = System.currentTimeMillis();
            int parseColor = Color.parseColor("#1c4888");
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(parseColor);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
            // Second tap within 500 ms: highlight the tapped word and look it up
            if (currentTimeMillis - fragment.lastUpdateTime < 500) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                int offsetForPosition = textView.getOffsetForPosition(motionEvent.getX(), motionEvent.getY());
                // When there is no character at the touch point, the method returns without
                // updating lastUpdateTime.
                if (offsetForPosition == -1) {
                    return true;
                }
                Intrinsics.checkNotNullParameter(spannableStringBuilder, "text");
                // Word boundaries grow outward from the touched offset to the nearest whitespace
                // on each side. In "hello world", a touch at offset 8 moves the start back to 6
                // and the end forward to 11, giving "world".
                int i = offsetForPosition;
                while (offsetForPosition > 0 && !Character.isWhitespace(spannableStringBuilder.charAt(offsetForPosition - 1))) {
                    offsetForPosition--;
                }
                Intrinsics.checkNotNullParameter(spannableStringBuilder, "text");
                int length = spannableStringBuilder.length();
                while (i < length && !Character.isWhitespace(spannableStringBuilder.charAt(i))) {
                    i++;
                }
                // The stored word keeps its punctuation; only the lookup string below is cleaned.
                fragment.lastRecordText = text.subSequence(offsetForPosition, i).toString();
                if (fragment.lastRecordText != null) {
                    spannableStringBuilder.setSpan(backgroundColorSpan, offsetForPosition, i, 33);
                    spannableStringBuilder.setSpan(foregroundColorSpan, offsetForPosition, i, 33);
                    textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                    fragment.startX = motionEvent.getRawX();
                    fragment.startY = motionEvent.getRawY();
                    TransDictViewModel transDictViewModel = fragment.getTransDictViewModel();
                    String str = fragment.lastRecordText;
                    Intrinsics.checkNotNull(str);
                    // The lookup text is trimmed, stripped of everything except ASCII letters,
                    // digits and whitespace, then lowercased, so "Hello," becomes "hello".
                    String trimmed = StringsKt.trim(str).toString();
                    Intrinsics.checkNotNullParameter(trimmed, "text");
                    String lowerCase = new Regex("[^a-zA-Z0-9\\s]").replace(trimmed, "").toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    transDictViewModel.getTransDictEx(lowerCase);
                }
            } else {
                // A press outside the 500 ms window only acts if a word is stored. It removes
                // every background and foreground color span from the text, recolors all of it
                // with a transparent background and main_color text, and resets lastRecordText.
                TextView textView2 = (TextView) view;
                CharSequence text2 = textView2.getText();
                if (fragment.lastRecordText != null) {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(text2);
                    int backgroundColor = fragment.getColor2(com.hd.rectificationlib.R.color.transparent);
                    int foregroundColor = fragment.getColor2(com.obrodex.audiototext.R.color.main_color);
                    BackgroundColorSpan backgroundColorSpan2 = new BackgroundColorSpan(backgroundColor);
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(foregroundColor);
                    // The old spans are removed first so they do not stay on the text underneath
                    // the new full-length ones.
                    for (BackgroundColorSpan oldSpan : spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), BackgroundColorSpan.class)) spannableStringBuilder2.removeSpan(oldSpan);
                    for (ForegroundColorSpan oldSpan : spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), ForegroundColorSpan.class)) spannableStringBuilder2.removeSpan(oldSpan);
                    spannableStringBuilder2.setSpan(backgroundColorSpan2, 0, text2.length(), 33);
                    spannableStringBuilder2.setSpan(foregroundColorSpan2, 0, text2.length(), 33);
                    textView2.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                    fragment.lastRecordText = null;
                }
            }
            // Only presses that pass the ACTION_DOWN and "en" checks update the time; all other
            // events leave it unchanged.
            fragment.lastUpdateTime = currentTimeMillis;
        }
        return true;
    }

    public WordTouchListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }
}
