/*
 * Supplies the row for offline-language nodes in a node-based RecyclerView adapter. Items of type
 * 1 come to this provider, which inflates item_offline_language. Every bind is passed on to
 * LanguageNodeAdapter.bindLanguageItem along with the stored manager, the view maps and the code
 * list. A click sets the adapter's language field to the tapped node and requests no redraw.
 */
package app.translate.nodeprovider;

import com.obrodex.audiototext.R;
import app.history.LanguageNodeAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.db.bean.HuDunLanguage;
import com.belriza.assistant.manager.OfflineTranslatorManager;

import java.util.HashMap;
import java.util.List;

/**
 * Offline-language row of view type 1, bound by LanguageNodeAdapter.bindLanguageItem with the
 * shared view maps.
 */
public class TranslatorNodeProvider extends BaseNodeProvider {
    /**
     * Each bind gets this value, not the adapter's language that onClick updates, so a click does
     * not change what this field supplies.
     */
    public HuDunLanguage language;
    public OfflineTranslatorManager translatorManager;

    public HashMap<String, ProgressBar> progressBars;

    public HashMap<String, ImageView> imageViews;



    /**
     * Held by reference like the other maps, so whatever the caller does to these objects is
     * visible here.
     */
    public HashMap<String, ImageView> thumbnails;
    public HashMap<String, RelativeLayout> containers;

    public List<String> languageCodes;

    public TranslatorNodeProvider(HuDunLanguage language) {
        this.language = language;
    }

    /**
     * Takes the manager and the shared view maps. The one-argument constructor instead leaves all
     * of them null.
     */
    public TranslatorNodeProvider(HuDunLanguage language, OfflineTranslatorManager translatorManager, HashMap<String, ProgressBar> progressBars,HashMap<String, ImageView> imageViews, HashMap<String,ImageView>thumbnails, HashMap<String, RelativeLayout> containers, List<String> languageCodes) {
        this.language = language;
        this.translatorManager = translatorManager;
        this.progressBars = progressBars;
        this.imageViews = imageViews;
        this.thumbnails = thumbnails;
        this.containers = containers;
        this.languageCodes = languageCodes;
    }

    /**
     * @return 当前BaseNodeProvider所对应的数据类型
     */
    @Override
    public int getItemViewType() {
        // Type 1 must not be returned by any other provider on the same adapter. The other
        // providers use 0, 3, 4, 5 and 6.
        return 1;
    }

    /**
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_offline_language;
    }

    /**
     * 当此条目对应的View被加载完成以后时的回调，在此做View的赋值操作
     *
     * @param helper view对应的Holder
     * @param data 对应数据
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // getContext() and getAdapter() are read at bind time, so they reflect the adapter this
        // provider is attached to when the row is drawn.
        LanguageNodeAdapter.bindLanguageItem(getContext(), helper, data, translatorManager, imageViews, thumbnails, containers, progressBars, language, getAdapter(), languageCodes);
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
        // A null node is let through by the cast and stopped by the null check. A node that is not
        // a HuDunLanguage throws ClassCastException here.
        HuDunLanguage huDunLanguage = (HuDunLanguage) data;
        // The click is ignored unless the adapter is a LanguageNodeAdapter. Identity is compared,
        // and only the field changes with no redraw.
        if (huDunLanguage != null && getAdapter() instanceof LanguageNodeAdapter) {
            LanguageNodeAdapter mAdapter = (LanguageNodeAdapter) getAdapter();
            // Only the adapter's field changes. Rows already on screen keep what they drew until
            // they are bound again.
            if (mAdapter.language != huDunLanguage)
                mAdapter.language = huDunLanguage;
        }
    }


}
