/*
 * Abstract holder for a history screen's views and the ConverHistoryActivity it is bound to, which
 * a concrete subclass takes through setActivity. The constructor forwards the component, root and
 * field count to ViewDataBinding before storing the views it is passed in final fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;

public abstract class ConverHistoryBinding extends ViewDataBinding {
  /**
   * Public and mutable, unlike the view fields, so it can change after construction; it stays null
   * until assigned.
   */
  public ConverHistoryActivity activity;

  public final RecyclerView historyList;

  public ConverHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView emptyImage, LinearLayout listContainer,
      LinearLayout headerLayout,
      RecyclerView historyList, AppCompatTextView dateLabel, AppCompatTextView durationLabel,
      TextView fileNameText, AppCompatTextView sizeLabel) {
    // Fields declared after the constructor are still final, so each must be assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.listContainer = listContainer;
    this.historyList = historyList;
    this.dateLabel = dateLabel;
    this.durationLabel = durationLabel;
    this.fileNameText = fileNameText;
    this.sizeLabel = sizeLabel;
  }

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView durationLabel;

  public final ImageView emptyImage;

  public final LinearLayout listContainer;

  public final TextView fileNameText;

  public final AppCompatTextView sizeLabel;

  public abstract void setActivity(ConverHistoryActivity activity);
}
