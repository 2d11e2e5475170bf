/*
 * Supplies the row for image-language nodes in a node-based RecyclerView adapter. The adapter
 * sends items of type 4 here, and the row inflates item_image_language. Each bind is handed to
 * LanguageNodeAdapter.bindLanguageItem together with the manager, view maps and code list given to
 * the constructor. A tap records the tapped language on the owning adapter, not on this provider.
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
 * Image-language row of view type 4. Binding goes through the same
 * LanguageNodeAdapter.bindLanguageItem as the other language rows.
 */
public class ImageLanguageNodeProvider extends BaseNodeProvider {
    /**
     * Passed to every bind as this provider's language. A click never changes it, because onClick
     * writes the adapter's language field instead.
     */
    public HuDunLanguage language;
    public OfflineTranslatorManager translatorManager;

    /**
     * The four maps are stored by reference, so the caller and every bind work on the same
     * instances and a change made through one is seen by the other.
     */
    public HashMap<String, ProgressBar> progressBars;

    public HashMap<String, ImageView> imageViews;

    public HashMap<String, ImageView> thumbnails;
    public HashMap<String, RelativeLayout> containers;

    public List<String> languageCodes;

    /**
     * Leaves translatorManager, the four maps and languageCodes null, and convert still passes
     * those nulls straight to bindLanguageItem.
     */
    public ImageLanguageNodeProvider(HuDunLanguage language) {
        this.language = language;
    }

    public ImageLanguageNodeProvider(HuDunLanguage language, OfflineTranslatorManager translatorManager, HashMap<String, ProgressBar> progressBars, HashMap<String,ImageView> imageViews, HashMap<String,ImageView>thumbnails, HashMap<String, RelativeLayout> containers, List<String> languageCodes) {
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
        // Must differ from the types of the other providers on the same adapter. The values used
        // by these providers are 0, 1, 3, 4, 5 and 6, so 4 is taken only by this row.
        return 4;
    }

    /**
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_image_language;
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
        // A node of any other class makes this cast throw ClassCastException. A null node passes
        // the cast and is then skipped by the check below.
        HuDunLanguage huDunLanguage = (HuDunLanguage) data;
        // Clicks only take effect when the adapter is a LanguageNodeAdapter. The assignment
        // compares references and triggers no refresh.
        if (huDunLanguage != null && getAdapter() instanceof LanguageNodeAdapter) {
            LanguageNodeAdapter mAdapter = (LanguageNodeAdapter) getAdapter();
            if (mAdapter.language != huDunLanguage)
                mAdapter.language = huDunLanguage;
        }
    }


}
