/*
 * Item decoration that reserves space around the items of a one- or multi-column list described by
 * a BaseAdapter. Left and right offsets come from a SpacingCalculator. Top and bottom offsets
 * depend on includeHeader, drawLastDivider and whether the item is in the last row.
 */
package app.analytics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.databinding.BaseAdapter;
import adapter.databinding.BaseListAdapter;
import app.recycler.spacing.SpacingCalculator;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public BaseAdapter layoutInfo;
    /**
     * 间隔大小 单位像素
     */
    public int dividerSize = 1;
    /**
     * 分割线的颜色
     */
    public int dividerColor = Color.parseColor("#dddddd");
    public final SpacingCalculator spacing;
    /**
     * 是否包括页眉间隔。
     * 如果为true，则每个条目顶部添加间隔，仅最后一行的条目底部添加间隔。
     */
    public boolean includeHeader;
    /**
     * 未包括页眉间隔时，是否在非最后一行的条目底部添加间隔。
     */
    public boolean drawLastDivider = true;

    public Paint dividerPaint;

    /**
     * @param dividerSize  分割线大小
     */

    public ListDividerDecoration(BaseListAdapter layoutInfo, int dividerSize, int edgeSpacing) {
        this.layoutInfo = layoutInfo;
        this.dividerSize = dividerSize;
        spacing = new SpacingCalculator(dividerSize, edgeSpacing);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    public ListDividerDecoration(BaseAdapter layoutInfo, int dividerSize, int edgeSpacing) {
        this.layoutInfo = layoutInfo;
        this.dividerSize = dividerSize;
        spacing = new SpacingCalculator(dividerSize, edgeSpacing);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    /**
     * 设置分割线颜色
     */
    public ListDividerDecoration setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        dividerPaint.setColor(dividerColor);
        return this;
    }

    /**
     * The last row starts at itemCount - 1 - (itemCount - 1) % spanCount. For example, with 8
     * items in 3 columns, (8 - 1) % 3 = 1, so items 6 and 7 are in the last row and 0 to 5 are
     * not. With one column, only the final item is in the last row.
     */
    public boolean isNotInLastRow(int pos) {
        boolean res = false;
        if (layoutInfo.getSpanCount() == 1) {
            res = pos < layoutInfo.getItemCount() - 1;
        } else {
            int itemCount = layoutInfo.getItemCount();
            int mod = (itemCount - 1) % layoutInfo.getSpanCount();
            res = pos < layoutInfo.getItemCount() - 1 - mod;
        }
        return res;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The position is shifted back by getPositionOffset so it indexes the adapter's items; an
        // empty list, a null item, or a position outside 0 to itemCount - 1 gets zero offsets.
        pos = pos - layoutInfo.getPositionOffset();
        int mItemCount = layoutInfo.getItemCount();
        boolean available = mItemCount != 0 && layoutInfo.getItem(pos) != null && pos >= 0 && pos < layoutInfo.getItemCount();
        if (!available) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int left, top, right, bottom;
        final int[] spacing = this.spacing.getHorizontalOffsets(pos, layoutInfo.getSpanCount());
        left = spacing[0];
        right = spacing[1];
        // With includeHeader, every item gets space above and only last-row items get space below.
        // Otherwise items get space only below, on every row but the last, and only if
        // drawLastDivider is set. For example, with size 2, 3 columns, 7 items and no header,
        // items 0 to 5 get bottom 2 and item 6 gets 0.
        top = this.includeHeader ? dividerSize : 0;
        if (!this.includeHeader) {
            bottom = this.drawLastDivider && isNotInLastRow(pos) ? dividerSize : 0;
        } else {
            bottom = isNotInLastRow(pos) ? 0 : dividerSize;
        }

        outRect.set(left, top, right, bottom);
    }
}
