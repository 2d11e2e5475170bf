/*
 * Handles clicks on the swap button between the source and target language views. If the source
 * language name still equals the default-language string, it shows a toast asking the user to set
 * a source language. Otherwise it slides the source view right and the target view left over 600
 * ms. The right-moving animation's listener carries the fragment to finish the swap. Every click
 * is reported to the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * PhraseTransNewFragment的交换按钮（swapButton）的点击监听器
 * 触发源语言和目标语言的切换，并附带动画效果。
 */
public final class SwapLanguageClickListener implements View.OnClickListener {

    // 引用所属的Fragment，用于访问其成员和方法
    public final PhraseTransNewFragment fragment;

    /**
     * 构造函数
     * @param fragment 所属的PhraseTransNewFragment实例
     */
    public SwapLanguageClickListener(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 获取默认默认语言字符串
        String text = fragment.requireBaseActivity().getResources().getString(R.string.text_defaut_language);
        // 获取当前源语言名称
        SimultaneousModel simultaneousModel = fragment.getSimultaneousModel();
        // Stays null when the model, its LiveData or its current value is missing; areEqual then
        // returns false, so a missing language takes the animation branch.
        String currentSourceLanguageName = null;
        if (simultaneousModel != null) {
            LiveData languageLiveData = simultaneousModel.a;
            if (languageLiveData != null) {
                HuDunLanguage language = (HuDunLanguage) languageLiveData.getValue();
                if (language != null) {
                    currentSourceLanguageName = language.getName();
                }
            }
        }

        // 检查源语言是否被设置
        if (Intrinsics.areEqual(text, currentSourceLanguageName)) {
            // 显示提示，告知用户需要先设置源语言
            ToastUtils.showNormal(fragment.getString(R.string.set_source_language));
        } else {
            // 设置源语言布局向右移动的动画
            int rightGoodWidth = fragment.binding.sourceLangView.getWidth(); // 源语言布局宽度
            // For example, a 300 px source view and a 60 px swap button give a 360 px shift to the
            // right.
            int scrollWidth = rightGoodWidth + fragment.binding.swapButton.getWidth(); // 需要移动的总距离
            TranslateAnimation translateAnimationRight = new TranslateAnimation(0, scrollWidth, 0, 0); // 从原点向右移动
            translateAnimationRight.setDuration(600); // 动画时长
            // A TranslateAnimation moves only the drawing, so fill-after keeps the views visually
            // shifted while their layout positions stay unchanged.
            translateAnimationRight.setFillAfter(true); // 动画结束后保持状态
            fragment.binding.sourceLangView.startAnimation(translateAnimationRight); // 启动动画
            fragment.binding.sourceLangView.bringToFront(); // 将源语言布局置于顶层

            // 设置目标语言布局向左移动的动画
            int leftGoodWidth = fragment.binding.targetLangView.getWidth(); // 目标语言布局宽度
            // With a 300 px target view and a 60 px button, this gives -360 px, mirroring the
            // right shift.
            scrollWidth = -leftGoodWidth - fragment.binding.swapButton.getWidth(); // 需要移动的总距离 (向左为负)
            TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, scrollWidth, 0, 0); // 向左移动
            mTranslateAnimation.setDuration(600); // 动画时长
            mTranslateAnimation.setFillAfter(true); // 动画结束后保持状态
            fragment.binding.targetLangView.startAnimation(mTranslateAnimation); // 启动动画
            fragment.binding.targetLangView.bringToFront(); // 将目标语言布局置于顶层

            // 插入动画结束监听器
            translateAnimationRight.setAnimationListener(new PhraseLanguageSwapAnimationListener(fragment));
            mTranslateAnimation.setAnimationListener(new NullableCancelAnimationListener());
        }
        // Reached from both branches, so the toast case is tracked as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
