package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.PolygonView;

public abstract class PolygonPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout draggableListItem;

  @NonNull
  public final LinearLayout middlePanel;

  @NonNull
  public final PolygonView overlayContent;

  @NonNull
  public final LinearLayout sidePanel;

  /**
   * Arguments match by position. bottomBtnPk comes fourth, after sidePanel.
   */
  public PolygonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomPanel, LinearLayout middlePanel, LinearLayout sidePanel,
      LinearLayout bottomBtnPk, PolygonView overlayContent, TextView sourceSelectedSave,
      LinearLayout topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.middlePanel = middlePanel;
    // draggableListItem takes the bottomBtnPk argument, not one of its own name.
    this.draggableListItem = bottomBtnPk;
    this.sidePanel = sidePanel;
    this.overlayContent = overlayContent;
  }
}
