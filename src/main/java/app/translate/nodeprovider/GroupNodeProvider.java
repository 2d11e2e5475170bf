package app.translate.nodeprovider;

import com.obrodex.audiototext.R;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.db.bean.LanguageGroup;

/**
 * Header row of view type 0 that shows a LanguageGroup name. Clicks on it do nothing.
 */
public class GroupNodeProvider extends BaseNodeProvider {

    /**
     * @return 当前BaseNodeProvider所对应的数据类型
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    /**
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_group;
    }


    /**
     * 当此条目对应的View被加载完成以后时的回调，在此做View的赋值操作
     *
     * @param helper view对应的Holder
     * @param data 对应数据
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        LanguageGroup group = (LanguageGroup) data;
        // With a null group, tvName keeps whatever text the recycled view showed before.
        if (group != null)
            helper.setText(R.id.tvName,group.getName());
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
