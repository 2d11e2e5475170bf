/*
 * Shows a two-entry popup menu at the button with id btn inside the anchor and reports the picked
 * entry, with the stored position, to the callback. The window and both heights are built on the
 * first show and reused later. The click listeners are rebound on every show so they capture the
 * newest anchor and callback.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obrodex.audiototext.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带两个操作按钮的弹出菜单
 */

public class SelectPopup {
  public Context context;
  public PopupWindow popupWindow;

  /**
   * Both heights are measured once, on the first show, with unspecified specs, and later shows
   * reuse them even when the anchor changes.
   */
  public int popupHeight;
  public int anchorHeight;

  /**
   * Holds the data from the latest show call; the click handlers read this field at click time.
   */
  public int position;

  public interface Callback2 {
    void onFirstItemSelected(View anchor, int data);

    void onSecondItemSelected(View anchor, int data);
  }

  public SelectPopup(Context ctx) {
    this.context = ctx;
  }

  public void show(View anchor, int data, final Callback2 callback) {
    position = data;
    // The layout is inflated only on the first call; later calls reuse the existing window's
    // content view.
    View contentView = popupWindow == null
        ? LayoutInflater.from(context).inflate(R.layout.ui_popup_more, null)
        : popupWindow.getContentView();
    if (popupWindow == null) {
      popupWindow = new PopupWindow(context);
      popupWindow.setContentView(contentView);
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(true);

      contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      popupHeight = contentView.getMeasuredHeight();

      anchor.findViewById(R.id.btn).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      anchorHeight = anchor.findViewById(R.id.btn).getMeasuredHeight();
    }

    // btn_remove_history fires the second callback and btn_remove_file fires the first; both
    // dismiss the popup after the optional callback.
    contentView.findViewById(R.id.btn_remove_history).setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (callback != null) {
          callback.onSecondItemSelected(anchor, position);
        }
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    contentView.findViewById(R.id.btn_remove_file).setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (callback != null) {
          callback.onFirstItemSelected(anchor, position);
        }
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    int[] location = new int[2];
    anchor.findViewById(R.id.btn).getLocationOnScreen(location);

    // For example, with a 300 px popup, a 100 px button and the button top at y=250, 400 > 250, so
    // the popup drops below the button. With the top at y=500, it is drawn at y=200, just above
    // the button.
    if ((popupHeight + anchorHeight) > location[1]) {
      popupWindow.showAsDropDown(anchor.findViewById(R.id.btn));
    } else {
      popupWindow.showAtLocation((View) anchor.findViewById(R.id.btn), Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
    }
  }
}
