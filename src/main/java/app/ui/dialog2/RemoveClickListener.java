/*
 * Closes a CreateOrRenameDialog from a click: hides the soft keyboard for its input field,
 * dismisses the dialog and reports the click, without reading the entered text.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SendDialogBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {
   public final CreateOrRenameDialog dialog;

   @Override
   public final void onClick(View view) {
      CreateOrRenameDialog renameDialog = this.dialog;
      String name = "this$0";
      Intrinsics.checkNotNullParameter(renameDialog, name);
      // Runs while the dialog is still showing, before dismiss.
      CommonUtils.hideKeyboard(renameDialog.dataBinding.inputText);
      renameDialog.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public RemoveClickListener(CreateOrRenameDialog dialog) {
      this.dialog = dialog;
   }
}
