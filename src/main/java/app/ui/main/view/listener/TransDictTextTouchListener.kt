package app.ui.main.view.listener

import android.view.View
import app.ui.listener2.TextSelectTouchListener
import com.obrodex.audiototext.ui.fragment.TransDictFragment

/**
 * Word picking on the dictionary's title text: the same double-tap selection and look-up as on its
 * subtitle (TextSelectTouchListener).
 */
class TransDictTextTouchListener(fragment: TransDictFragment) : View.OnTouchListener by TextSelectTouchListener(fragment)
