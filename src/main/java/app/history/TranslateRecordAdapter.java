/*
 * List of translation records with two row layouts, item types 0 and 1, which differ in how the
 * voice play view is set up. Clicks on the registered child views are filtered for fast repeats
 * and passed by position to one OnTranslateItemListener. The expand controls instead keep a single
 * selectedPosition that toggles which row is marked, and refresh the affected rows. convert fills
 * each row from its record, and remove keeps selectedPosition and collapsePosition pointing at the
 * same rows after a deletion.
 */
package app.history;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.BaseViewHolderEx;

import java.util.List;

public class TranslateRecordAdapter extends BaseMultiItemQuickAdapter<TranslateRecord, BaseViewHolderEx> {

    /**
     * Each method receives the tapped view and the adapter position supplied by the click or touch
     * handler.
     */
    public interface OnTranslateItemListener {
        void onTouchItem(View view, int position,MotionEvent event);
        void onVoicePlay(View view, int position);//语音播放
        void onTranslate(View view, int position);//翻译 id:R.id.btn_translate
        void onCopy(View view, int position);//复制
        void onShare(View view, int position);//分享
        void onDelete(View view, int position);//删除
        void onCollect(View view, int position);//收藏
        void onEdit(View view, int position);//编辑
        void onMore(View view, int position);//更多
        void onExpand(View view, int position);//展开
        void onCollapse(View view, int position);//折叠
    }

    public TranslateRecordAdapter(List<TranslateRecord> data) {
        super(null);
        addItemType(0, R.layout.item_translation_left);
        addItemType(1, R.layout.item_translation_right);
        // Only views with these ids route clicks to the listener below.
        addChildClickViewIds(R.id.voice_play_view, R.id.tv_expand, R.id.btn_translate, R.id.btn_edit,R.id.btn_copy,R.id.btn_more,R.id.btn_collect,R.id.btn_share,R.id.btn_delete);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that XClickUtil reports as a fast double click is ignored entirely.
                if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                    return;
                }
                Log.w("position", position + "---");
                switch (view.getId()) {
                    case R.id.btn_collect: {//收藏点击
                        if (itemListener != null) {
                            itemListener.onCollect(view, position);
                        }
                        break;
                    }
                    case R.id.btn_copy: {//复制点击
                        if (itemListener != null) {
                            itemListener.onCopy(view, position);
                        }
                        break;
                    }
                    case R.id.btn_delete: {//删除点击
                        if (itemListener != null) {
                            itemListener.onDelete(view, position);
                        }
                        break;
                    }
                    case R.id.btn_more: {//更多点击
                        if (itemListener != null) {
                            itemListener.onMore(view, position);
                        }
                        break;
                    }
                    case R.id.btn_share: {//分享点击
                        if (itemListener != null) {
                            itemListener.onShare(view, position);
                        }
                        break;
                    }
                    case R.id.tv_expand: {//原文展开或者隐藏
                        if (itemListener != null) {
                            // Tapping an unmarked row marks it and refreshes both the old and new
                            // rows; tapping the marked row clears the mark. Example: with
                            // selectedPosition 2, tapping 5 gives 5 and refreshes rows 2 and 5;
                            // tapping 5 again gives -1 and refreshes row 5. With no listener set,
                            // nothing changes.
                            int lastPosition = selectedPosition;
                            if (lastPosition != position) {
                                selectedPosition = position;
                                notifyItemChanged(lastPosition);
                                notifyItemChanged(selectedPosition);
                            } else {
                                selectedPosition = -1;
                                notifyItemChanged(position);
                            }
                        }
                        break;
                    }
                    case R.id.btn_translate: {//翻译
                        // A record with no translated text yet asks the listener to translate it;
                        // once translated, the same button toggles the mark the same way tv_expand
                        // does.
                        if (TextUtils.isEmpty(getData().get(position).getContentTranslate())) {
                            if (itemListener != null) {
                                itemListener.onTranslate(view, position);
                            }
                        } else {//展开或折叠原文或者译文
                            if (itemListener != null) {
                                int lastPosition = selectedPosition;
                                if (lastPosition != position) {
                                    selectedPosition = position;
                                    notifyItemChanged(lastPosition);
                                    notifyItemChanged(selectedPosition);
                                    // The listener hears onExpand only when the last row becomes
                                    // marked; for example, with 6 items, marking position 5
                                    // triggers it.
                                    if (selectedPosition == getItemCount() - 1) {
                                        itemListener.onExpand(view, selectedPosition);
                                    }
                                } else {
                                    selectedPosition = -1;
                                    notifyItemChanged(position);
                                    // Clearing the mark always calls onExpand once, and calls it a
                                    // second time for the last row.
                                    itemListener.onExpand(view, position);
                                    //收缩时最后一个多退一行
                                    if (position == getItemCount() - 1) {
                                        itemListener.onExpand(view, position);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case R.id.voice_play_view: {//语音播放与暂停
                        if (itemListener != null) {
                            itemListener.onVoicePlay(view, position);
                        }
                        break;
                    }
                    case R.id.btn_edit: {//编辑
                        if (itemListener != null) {
                            itemListener.onEdit(view, position);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Row currently marked by the expand toggles, or -1 for none; at most one row is marked.
     */
    public int selectedPosition = -1;
    /**
     * Row whose next bind fires onCollapse, or -1 for none.
     */
    public int collapsePosition = -1;
    /**
     * Must be set before touch events reach the content text or a pending collapse row binds,
     * because those paths call it directly.
     */
    public OnTranslateItemListener itemListener;

    @Override
    public void convert(BaseViewHolderEx helper, TranslateRecord item) {
        if(item != null){
            // Row index with header rows subtracted, for example 4 with one header gives 3; this
            // is the value compared with collapsePosition.
            int volumePosition=helper.getLayoutPositions()-getHeaderLayoutCount();
            // Both texts are cleared first so a recycled row shows no text from its previous
            // record; in state 1 tv_content stays empty.
            helper.setText(R.id.tv_original, "");
            helper.setText(R.id.tv_content, "");
            switch (helper.getItemViewTypes()) {
                case 0:
                    ((VoicePlayView) helper.getView(R.id.voice_play_view)).setIsNormal(false,false);
                    break;
                case 1:
                    ((VoicePlayView) helper.getView(R.id.voice_play_view)).setIsNormal(false,true);
                    break;
            }
            helper.setText(R.id.tv_original, item.getContentOrig());
            helper.getView(R.id.tv_content).setOnTouchListener(new TranslateTouchListener(this,item));
            // State 0 shows the translation and its voice view, and state 1 hides the voice view;
            // other states change neither.
            switch (item.getTranslateState()) {
                case 0:
                    helper.setText(R.id.tv_content, item.getContentTranslate());
                    helper.setGone(R.id.voice_play_view, false);
                    break;
                case 1:
                    helper.setGone(R.id.voice_play_view, true);
                    break;
            }

            // A pending collapse fires on the first bind of that row and is then cleared, so
            // rebinding does not repeat it.
            if (collapsePosition == volumePosition) {
                collapsePosition = -1;
                itemListener.onCollapse(helper.getView(R.id.voice_play_view), volumePosition);
            }

            helper.setGone(R.id.acid_status, false);
            ImageTextView collectView = helper.getView(R.id.btn_collect);
            // Index 1 is the top compound drawable; its level is set to 2 for a collected record
            // and 1 otherwise, then it is put back on top.
            Drawable drawable = collectView.getCompoundDrawables()[1];//空白-实心
            if (item.getIsCollected()) {
                drawable.setLevel(2);
            } else {
                drawable.setLevel(1);
            }
            collectView.setCompoundDrawables(null, drawable, null, null);
        }
    }


    @Override
    public void remove(int position) {
        super.remove(position);
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else if (selectedPosition > position) {
            selectedPosition -= 1;
        }

        if (collapsePosition == position) {
            collapsePosition = -1;
        } else if (collapsePosition > position) {
            collapsePosition -= 1;
        }
    }
}
