package app.translate.nodeprovider;

import com.obrodex.audiototext.R;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Placeholder row of view type 3. Its layout is shown as is, with no data bound and no click
 * handling.
 */
public class EmptyNodeProvider extends BaseNodeProvider {

    /**
     * @return 当前BaseNodeProvider所对应的数据类型
     */
    @Override
    public int getItemViewType() {
        // This value must not collide with the other providers' types 0, 1, 4, 5 and 6.
        return 3;
    }

    /**
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_custom_empty;
    }


    /**
     * 当此条目对应的View被加载完成以后时的回调，在此做View的赋值操作
     *
     * @param helper view对应的Holder
     * @param data 对应数据
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
    }

    /**
     * 处理onClick点击事件的业务逻辑
     *
     * @param helper view对应的Holder
     * @param view 对应的View
     * @param data 对应的数据
     * @param position 对应的position
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
