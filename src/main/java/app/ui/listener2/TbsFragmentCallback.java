package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TbsFragment;

/**
 * Callback that receives a TbsFragment and returns nothing.
 */
public interface TbsFragmentCallback {
    void apply(TbsFragment tbsFragment);
}
