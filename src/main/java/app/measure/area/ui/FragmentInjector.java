package app.measure.area.ui;

import com.obrodex.audiototext.ui.fragment.area.AutoMeasureAreaFragment;

/** The fragment component's member injection of the auto area page, called once from AlbumFragment's attach. */
public interface FragmentInjector {
    void injectFragment(AutoMeasureAreaFragment fragment);
}
