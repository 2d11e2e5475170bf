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
 * Language row of view type 5. Binding is delegated to LanguageNodeAdapter.bindLanguageItem, and a
 * click records the tapped language on the adapter.
 */
public class LanguageNodeProvider extends BaseNodeProvider {
    public HuDunLanguage language;
    public OfflineTranslatorManager translatorManager;

    public HashMap<String, ProgressBar> progressBars;

    public HashMap<String, ImageView> imageViews;

    public HashMap<String, ImageView> thumbnails;
    public HashMap<String, RelativeLayout> containers;

    public List<String> languageCodes;

    /**
     * With this constructor, translatorManager, the view maps and languageCodes stay null and
     * reach bindLanguageItem as null.
     */
    public LanguageNodeProvider(HuDunLanguage language) {
        this.language = language;
    }

    /**
     * The maps and list are stored by reference, so they stay shared with the caller.
     */
    public LanguageNodeProvider(HuDunLanguage language, OfflineTranslatorManager translatorManager, HashMap<String, ProgressBar> progressBars, HashMap<String,ImageView> imageViews, HashMap<String,ImageView>thumbnails, HashMap<String, RelativeLayout> containers, List<String> languageCodes) {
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
        // The adapter picks a provider by this value, so it must differ from the other providers'
        // types (0, 1, 3, 4, 6).
        return 5;
    }

    /**
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_language;
    }

    /**
     * 当此条目对应的View被加载完成以后时的回调，在此做View的赋值操作
     *
     * @param helper view对应的Holder
     * @param data 对应数据
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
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
        // A null item passes the cast and is checked below, but a node of another type throws
        // ClassCastException here.
        HuDunLanguage huDunLanguage = (HuDunLanguage) data;
        // Clicks are ignored unless the adapter is a LanguageNodeAdapter. The check below compares
        // references, and no redraw is requested.
        if (huDunLanguage != null && getAdapter() instanceof LanguageNodeAdapter) {
            LanguageNodeAdapter mAdapter = (LanguageNodeAdapter) getAdapter();
            if (mAdapter.language != huDunLanguage)
                mAdapter.language = huDunLanguage;
        }
    }


}
