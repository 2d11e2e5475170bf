package com.hd.trans.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-down header of the voice record lists: pulling the list down offers to clear the records,
 * so the header shows a delete mark.
 */
public class VoiceRecordHeader extends FrameLayout implements RefreshHeader {

    public VoiceRecordHeader(Context context) {
        super(context);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_delete);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
