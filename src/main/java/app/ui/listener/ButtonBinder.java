/*
 * Singleton ViewBinder that looks up one Button by resource id in a given view and sets a
 * SimulTipClickListener wrapping the supplied ActionCallback as its click handler.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Button;

import app.login.callback3.ViewBinder;
import app.ui.listener2.ActionCallback;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

public final class ButtonBinder implements ViewBinder {
  public static final ButtonBinder INSTANCE = new ButtonBinder();

  @Override
  public final void bind(View view, ActionCallback callback) {
    Limit4UseListenner limit4UseListener = SimulHomeActivity2.limit4UseListener;
    Button btn;
    // A null view yields no button, and findViewById can also return null, so binding does nothing
    // in either case.
    btn = (view != null) ? (Button) view.findViewById(2131296528) : null;

    if (btn != null) {
      btn.setOnClickListener(new SimulTipClickListener(callback));
    }
  }
}
