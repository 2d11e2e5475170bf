/*
 * Toggles one word in the fragment's selectedWords list, which every item listener shares because
 * it lives on the fragment. Removing a word puts the header back to the showAll state. Adding the
 * word that makes the selection as large as allWords switches the header to the all-selected
 * state. Only the clicked row is then rebound.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.VocalBookBinding;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * VocalBookFragment的Item点击监听器
 * 用于处理词典单词列表项的点击事件,包括:
 * 1. 处理单词选中/取消选中状态
 * 2. 更新选中单词列表
 * 3. 更新UI显示状态
 * 4. 支持单选和全选操作
 */
public final class VocalBookItemClickListener3 implements View.OnClickListener {
    // 单词列表适配器
    public final VocalBookFragment.TransDictAdapter holder;
    
    // Item位置索引
    public final int position;
    
    // 当前点击的单词数据
    public final TransDictBean data;
    
    // VocalBookFragment引用
    public final VocalBookFragment fragment;

    /**
     * 构造函数
     * 
     * @param fragment VocalBookFragment引用
     * @param data 当前点击的单词数据
     * @param holder 单词列表适配器
     * @param position Item位置
     */
    public VocalBookItemClickListener3(VocalBookFragment fragment,
                                       TransDictBean data,
                                       VocalBookFragment.TransDictAdapter holder,
                                       int position) {
        this.fragment = fragment;
        this.data = data;
        this.holder = holder;
        this.position = position;
    }

    /**
     * 处理单词项点击事件
     * 1. 初始化选中单词列表(如果为null)
     * 2. 处理单词的选中/取消选中状态
     * 3. 根据选中状态更新UI显示
     * 4. 通知适配器数据变化
     * 
     * @param v 被点击的View
     */
    @Override
    public void onClick(View v) {
        // 初始化选中单词列表
        if (fragment.selectedWords == null) {
            // Created lazily so that the first click works even if the fragment has not built the
            // list yet.
            fragment.selectedWords = new ArrayList<>();
        }

        // 处理选中/取消选中
        if (fragment.selectedWords.contains(data)) {
            // 取消选中
            fragment.selectedWords.remove(data);
            // 更新UI为默认状态
            CommonUtils.setVisibleOrGone(((VocalBookBinding) fragment.binding).allText, true);
            // Any deselection means the selection can no longer be full, so allText is shown and
            // allNoText and rightText are hidden, whatever the previous state.
            CommonUtils.setVisibleOrGone(((VocalBookBinding) fragment.binding).allNoText, false);
            CommonUtils.setVisibleOrGone(((VocalBookBinding) fragment.binding).rightText, false);
        } else {
            // 选中当前单词
            fragment.selectedWords.add(data);
            // 检查是否全部选中
            if (fragment.allWords != null &&
                    fragment.selectedWords.size() == fragment.allWords.size()) {
                // 更新UI为全选状态
                CommonUtils.setVisibleOrGone(((VocalBookBinding) fragment.binding).allText, false);
                CommonUtils.setVisibleOrGone(((VocalBookBinding) fragment.binding).allNoText, true);
                CommonUtils.setVisibleOrGone(((VocalBookBinding) fragment.binding).rightText, false);
            }
        }
        // 通知适配器数据变化
        holder.notifyItemChanged(position);
        // Reported after the state change, on both the select and deselect paths.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
