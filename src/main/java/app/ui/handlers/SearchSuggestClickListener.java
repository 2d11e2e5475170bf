/*
 * Click listener for a suggestion text view on the search page: it copies the tapped suggestion
 * into the fragment's search input and logs the click for analytics.
 */
package app.ui.handlers;

import app.ui.fragment.BaseBindingFragment;
import app.main.ui.databinding.FragmentSearchToolBinding;

import android.view.View;
import android.widget.TextView;

import com.obrodex.audiototext.ui.fragment.home.ToolsSearchFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SearchSuggestClickListener implements View.OnClickListener {

    public final ToolsSearchFragment fragment;

    public final TextView textView;

    public SearchSuggestClickListener(ToolsSearchFragment toolsSearchFragment, TextView textView) {
        this.fragment = toolsSearchFragment;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's binding must be a FragmentSearchToolBinding, or the cast below throws
        // ClassCastException.
        BaseBindingFragment baseBindingFragment = this.fragment;
        TextView textView = this.textView;
        ((FragmentSearchToolBinding) baseBindingFragment.binding).etSearch.setText(textView.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
