/*
 * Builds a bottom sheet with a grid of share entries and a cancel label under it. The Builder
 * collects the entries, the cancel color, the outside-touch setting and the item listener, and
 * build() hands the Builder to a new fragment. A tap in the grid goes through ShareResultAdapter
 * to the item listener, together with the dialog and the adapter. The sheet does not close itself
 * on an item tap, so the listener must dismiss it if needed. The Builder lives only in a field, so
 * a recreated fragment shows the default entries and has no listener.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.framework.languages.ShareItemBean;
import com.hd.trans.framework.languages.ShareResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom share sheet: the given entries (by default: Word, TXT and PDF file) and a cancel
 * button; a tap calls the item listener with the entry's position.
 */
public class ShareDialog extends DialogFragment {

    public interface OnShareItemClickListenner {
        void OnItemClick(Dialog dialog, ShareResultAdapter adapter, int position);
    }

    private Builder builder;

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Builder b = builder != null ? builder : new Builder();
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        // Only a null list falls back to the three defaults; an empty list passed to setList stays
        // empty.
        List<ShareItemBean> items = b.list != null ? b.list : defaultItems();
        RecyclerView list = new RecyclerView(requireContext());
        // The column count is the item count clamped to 1..4: 3 items give 3 columns, 6 give 4 and
        // 0 give 1. GridLayoutManager rejects a span count below 1.
        list.setLayoutManager(new GridLayoutManager(requireContext(), Math.max(1, Math.min(4, items.size()))));
        // A one-element array lets the click lambda reach the adapter, which is assigned only
        // after the lambda is created.
        ShareResultAdapter[] adapter = new ShareResultAdapter[1];
        adapter[0] = new ShareResultAdapter(items, position -> {
            if (b.itemClickListenner != null) b.itemClickListenner.OnItemClick(dialog, adapter[0], position);
        });
        list.setAdapter(adapter[0]);
        layout.addView(list);
        TextView cancel = new TextView(requireContext());
        cancel.setText(R.string.hdtrans_cancel);
        cancel.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        // A color of 0 keeps the default text color.
        if (b.buttonColor != 0) cancel.setTextColor(b.buttonColor);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        layout.addView(cancel);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(b.cancelOutside);
        // Pins the window to the bottom at full width, so it shows as a sheet rather than a
        // centred box.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private List<ShareItemBean> defaultItems() {
        List<ShareItemBean> items = new ArrayList<>();
        items.add(new ShareItemBean(android.R.drawable.ic_menu_edit, getString(R.string.hdtrans_share_word)));
        items.add(new ShareItemBean(android.R.drawable.ic_menu_agenda, getString(R.string.hdtrans_share_txt)));
        items.add(new ShareItemBean(android.R.drawable.ic_menu_save, getString(R.string.hdtrans_share_pdf)));
        return items;
    }

    public static class Builder {
        private List<ShareItemBean> list;
        private int buttonColor;
        /**
         * Overwritten by every build call, so this default never reaches a dialog.
         */
        private boolean cancelOutside = true;
        private OnShareItemClickListenner itemClickListenner;

        public Builder setList(List<ShareItemBean> list) { this.list = list; return this; }
        public Builder setButtonColor(int color) { this.buttonColor = color; return this; }
        public Builder setItemClickListenner(OnShareItemClickListenner l) { this.itemClickListenner = l; return this; }

        public ShareDialog build() {
            // Passes true, which overrides an earlier build(false) on the same Builder.
            return build(true);
        }

        /** cancelOutside: whether a touch outside the sheet closes it. */
        public ShareDialog build(boolean cancelOutside) {
            // Stored on the shared Builder, so the last build call decides the setting for every
            // dialog made from this Builder.
            this.cancelOutside = cancelOutside;
            ShareDialog dialog = new ShareDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
