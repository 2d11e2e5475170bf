/*
 * Touch handler for a translated-text view that acts only on action code 0 and only while the
 * activity's target language code is "en". Two such touches within 500 ms pick the
 * whitespace-delimited word under the finger and highlight it with a #1c4888 background. They also
 * store it as selectedWord, record the touch coordinates and ask the TransDictViewModel to look up
 * a cleaned, lower-case form of it. A slower touch instead clears any existing highlight. The
 * activity's lastClickTime links successive touches, and the event is always reported as consumed.
 */
package app.ui.listener;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hd.rectificationlib.R;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextWordTouchListener implements View.OnTouchListener {
    public final TextTranslateActivity activity;

    public TextWordTouchListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextTranslateActivity textTranslateActivity = this.activity;
        int sharedValue = TextTranslateActivity.sharedValue;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        // Other actions and other target languages fall straight through to return true, and
        // lastClickTime is not updated for them.
        if (motionEvent.getAction() == 0 && textTranslateActivity.targetLanguageCode.equals("en")) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
            long jCurrentTimeMillis = System.currentTimeMillis();
            int iParseColor = Color.parseColor("#1c4888");
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(iParseColor);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-1);
            // Second tap within 500 ms: highlight the touched word and look it up
            if (jCurrentTimeMillis - textTranslateActivity.lastClickTime < 500) {
                // The view is cast to TextView, so this listener must only be attached to a
                // TextView.
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                int offsetForPosition = textView.getOffsetForPosition(motionEvent.getX(), motionEvent.getY());
                // An offset of -1 means no character position was found; returning early here also
                // skips the lastClickTime update.
                if (offsetForPosition == -1) {
                    return true;
                }
                Intrinsics.checkNotNullParameter(spannableStringBuilder, "text");
                // Walk left until the previous character is whitespace or the start of the text;
                // for "hello world" touched at offset 8 this stops at 6.
                while (offsetForPosition > 0 && !Character.isWhitespace(spannableStringBuilder.charAt(offsetForPosition - 1))) {
                    offsetForPosition--;
                }
                Intrinsics.checkNotNullParameter(spannableStringBuilder, "text");
                int length = spannableStringBuilder.length();
                int iEndOfWord = offsetForPosition;
                // Walk right to the first whitespace or the end of the text, giving an exclusive
                // end; in the same example this stops at 11, so the word is "world".
                while (iEndOfWord < length && !Character.isWhitespace(spannableStringBuilder.charAt(iEndOfWord))) {
                    iEndOfWord++;
                }
                textTranslateActivity.selectedWord = text.subSequence(offsetForPosition, iEndOfWord).toString();
                if (textTranslateActivity.selectedWord != null) {
                    spannableStringBuilder.setSpan(backgroundColorSpan, offsetForPosition, iEndOfWord, 33);
                    spannableStringBuilder.setSpan(foregroundColorSpan, offsetForPosition, iEndOfWord, 33);
                    textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                    textTranslateActivity.touchRawX = motionEvent.getRawX();
                    textTranslateActivity.touchX = motionEvent.getRawY();
                    TransDictViewModel transDictViewModel = textTranslateActivity.getTransDictViewModel();
                    String selectedWord = textTranslateActivity.selectedWord;
                    Intrinsics.checkNotNull(selectedWord);
                    String trimmedWord = StringsKt.trim(selectedWord).toString();
                    Intrinsics.checkNotNullParameter(trimmedWord, "text");
                    // Everything except letters, digits and whitespace is removed before
                    // lower-casing, so "Hello," is looked up as "hello".
                    String lookupWord = new Regex("[^a-zA-Z0-9\\s]").replace(trimmedWord, "").toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lookupWord, "this as java.lang.String).toLowerCase()");
                    transDictViewModel.getTransDictEx(lookupWord);
                }
            } else {
                // Otherwise clear any existing highlight
                TextView textView2 = (TextView) view;
                CharSequence text2 = textView2.getText();
                // Clearing happens only when a word was selected. It drops every background and
                // foreground span, covers the whole text with a transparent background and the
                // resource color, and resets selectedWord.
                if (textTranslateActivity.selectedWord != null) {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(text2);
                    int color = textTranslateActivity.getColor(R.color.transparent);
                    int color2 = textTranslateActivity.getColor(2131099787);
                    BackgroundColorSpan backgroundColorSpan2 = new BackgroundColorSpan(color);
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
                    for (BackgroundColorSpan oldSpan : spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), BackgroundColorSpan.class)) spannableStringBuilder2.removeSpan(oldSpan);
                    for (ForegroundColorSpan oldSpan : spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), ForegroundColorSpan.class)) spannableStringBuilder2.removeSpan(oldSpan);
                    spannableStringBuilder2.setSpan(backgroundColorSpan2, 0, text2.length(), 33);
                    spannableStringBuilder2.setSpan(foregroundColorSpan2, 0, text2.length(), 33);
                    textView2.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                    textTranslateActivity.selectedWord = null;
                }
            }
            // Set after both branches, so any touch within 500 ms of the previous handled touch
            // counts as the second tap.
            textTranslateActivity.lastClickTime = jCurrentTimeMillis;
        }
        return true;
    }
}
