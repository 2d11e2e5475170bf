/*
 * Handles a tap on one FAQ row. If the row is already the adapter's selected one, its answer text
 * is toggled in place. Otherwise the row becomes selected and the adapter redraws. In both paths
 * the arrow turns 180 degrees over 200 ms, and the click is reported to the analytics helper last.
 */
package app.ui.listener2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ExpandItemBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ExpandClickListener implements View.OnClickListener {
    public final FaqItemAdapter adapter;
    public final int position;
    public final ExpandItemBinding binding;

    public ExpandClickListener(FaqItemAdapter adapter, int position, ExpandItemBinding binding) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        FaqItemAdapter adapter = this.adapter;
        int position = this.position;
        ExpandItemBinding binding = this.binding;
        AppCompatImageView arrow = binding.imgArrow;
        TextView txtInfo = binding.txtInfo;
        if (adapter.getSelectedPosition() == position) {
            // Same item clicked again: toggle its content and rotate the arrow
            float[] rotation = new float[2];
            // The rotation runs 0 to 180 while the text is hidden and 180 to 0 while it is shown.
            // Visibility is read here, before it is flipped below, so that order matters.
            rotation[0] = CommonUtils.isVisible(txtInfo) ? 0.0F : 180.0F;
            rotation[1] = CommonUtils.isVisible(txtInfo) ? 180.0F : 0.0F;
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", rotation);
            animator.setDuration(200L);
            animator.start();
            CommonUtils.setVisible(txtInfo, !CommonUtils.isVisible(txtInfo));
        } else {
            // A different row becomes the expanded one and refresh redraws the list. The
            // arrow starts from this row's current text visibility, the opposite of the same-row
            // case.
            adapter.setSelectedPosition(position);
            float[] rotation = new float[2];
            rotation[0] = !CommonUtils.isVisible(txtInfo) ? 0.0F : 180.0F;
            rotation[1] = !CommonUtils.isVisible(txtInfo) ? 180.0F : 0.0F;
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", rotation);
            animator.setDuration(200L);
            animator.start();
            // refresh runs after setSelectedPosition, so the redraw sees the new selected row.
            adapter.refresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
