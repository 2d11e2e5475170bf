/*
 * Callback interface that takes the SelectTextTranFragment instance to act on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.SelectTextTranFragment;

public interface SelectTextTranCallback  {
     void onSelectTextTran(SelectTextTranFragment fragment);
}
