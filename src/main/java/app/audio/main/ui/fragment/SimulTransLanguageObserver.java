/*
 * Observes a language LiveData and shows the emitted language's name in the simultaneous
 * translation fragment's language label.
 */
package app.audio.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import app.ui.binding5.FragmentSimulTransBinding;
import app.ui.fragment.BaseBindingFragment;

public final class SimulTransLanguageObserver implements Observer {
    public final SimulTransFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseBindingFragment fragment = this.fragment;
        // The cast assumes every emitted value is a HuDunLanguage.
        HuDunLanguage language = (HuDunLanguage) o;
        // A null emission is skipped, so the label keeps its previous text.
        if (language != null) {
            ((FragmentSimulTransBinding) fragment.mDataBinding).tvLanguage.setText(language.getName());
        }
    }

    public SimulTransLanguageObserver(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
