/*
 * Runs the section's title-click handler with the binding's tvBtn text view when the button is
 * tapped, then tracks the click.
 */
package app.home.menu;

import app.ui.binding5.TextButtonBinding;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class TextActionClickListener implements View.OnClickListener {
    public final OfflinePackageSection section;
    public final TextButtonBinding binding;

    public TextActionClickListener(OfflinePackageSection section, TextButtonBinding binding) {
        this.section = section;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        OfflinePackageSection section = this.section;
        TextButtonBinding binding = this.binding;
        // The handler is a public field read on every tap, so replacing it later changes what
        // runs. If it is null, the call is skipped.
        Function1 onTitleClick = section.onTitleClick;
        if (onTitleClick != null) {
            TextView tvBtn = binding.tvBtn;
            onTitleClick.invoke(tvBtn);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
