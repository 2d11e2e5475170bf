/*
 * Page shown when no matching page exists: a full-size, centred black text reading "page not
 * found", built in code.
 */
package app.ui.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NotFoundFragment extends BaseContentFragment {

    @Override
    public View buildContent(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText("未找到该页面");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        // TextView.setTextSize(float) takes scaled pixels, so this is 16sp.
        textView.setTextSize(16f);
        return textView;
    }
}
