/*
 * Binds a list of workers to rows of a fixed layout, loading each worker's head image resource
 * into the head view with Glide and setting the name text.
 */
package app.history;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.rectificationlib.R;
import com.obrodex.audiototext.utils.Worker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkerAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {

    public WorkerAdapter(List<Worker> data) {
        super(2131493262, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Worker item) {
        // Null list entries are skipped, so a recycled row keeps whatever it showed before.
        if (item != null) {
            com.bumptech.glide.Glide.with(getContext()).load(item.headRes).into((ImageView) helper.getView(R.id
                    .iv_head));
            helper.setText(R.id.name, item.name);
        }
    }
}
