/*
 * Passes a tap on a phrase row to the module binder's click action, along with the phrase item,
 * the row's rlContent layout and the row index captured at construction. It then reports the click
 * for analytics.
 */
package app.home.menu;

import app.ui.binding5.PhraseItemBinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.obrodex.audiototext.model.bean.CommonPhraseBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function3;

public final class PhraseClickListener implements View.OnClickListener {
    public final PhraseModuleBinder binder;
    public final CommonPhraseBean.ModuleContentBean data;
    public final PhraseItemBinding binding;
    public final int index;

    public PhraseClickListener(PhraseModuleBinder binder, CommonPhraseBean.ModuleContentBean data, PhraseItemBinding binding, int index) {
        this.binder = binder;
        this.data = data;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        PhraseModuleBinder binder = this.binder;
        CommonPhraseBean.ModuleContentBean data = this.data;
        PhraseItemBinding binding = this.binding;
        int index = this.index;
        // The action is looked up at click time, and a null action means only the tracking runs.
        // The index is boxed because the three-argument function type takes objects.
        Function3 moduleClickAction = binder.getModuleClickAction();
        if (moduleClickAction != null) {
            RelativeLayout rlContent = binding.rlContent;
            moduleClickAction.invoke(data, rlContent, Integer.valueOf(index));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
