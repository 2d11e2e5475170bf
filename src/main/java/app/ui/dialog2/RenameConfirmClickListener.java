/*
 * Dismisses a RenameNewDialog on click, then hides the keyboard for its input field and reports
 * the click; nothing typed is read or saved here.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.ui.dialog.RenameNewDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RenameConfirmClickListener implements View.OnClickListener {
   public final RenameNewDialog dialog;

   @Override
   public final void onClick(View view) {
      RenameNewDialog renameDialog = this.dialog;
      String name = "this$0";
      Intrinsics.checkNotNullParameter(renameDialog, name);
      renameDialog.dismiss();
      // The keyboard is hidden after dismiss, the reverse of RemoveClickListener's order.
      CommonUtils.hideKeyboard(renameDialog.getBinding().inputText);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public RenameConfirmClickListener(RenameNewDialog dialog) {
      this.dialog = dialog;
   }
}
