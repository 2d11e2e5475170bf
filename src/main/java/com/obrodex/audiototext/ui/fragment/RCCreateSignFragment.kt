/*
 * Runs the screen for drawing a signature, with every toolbar click handled in onViewClick. Undo
 * and redo move paths between the graffiti view's pathList and undonePathList, then redraw the
 * view. The colour and stroke popups are built on first use, and their callbacks write straight
 * into the view's paint. Saving hands the view to the shared view model, which runs a callback
 * that returns RESULT_OK and closes the activity. onBind must run first so that clicks and path
 * changes reach their handlers.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.ui.binding5.GraffitiBinding
import app.ui.listener2.GraffitiSelectionListener
import app.ui.listener2.HiltBaseFragment2
import app.ui.dialog2.SignColorPopup
import app.ui.dialog2.SignStrokePopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.viewmodel.BaseSignViewModel

@Route(path = "/app/createSign")
class RCCreateSignFragment : HiltBaseFragment2<GraffitiBinding>() {
    /**
     * Scoped to the host activity, so the same instance is shared by that activity's fragments and
     * survives recreation of this fragment.
     */
    private val viewModel : CreateSignViewModel by activityViewModels()
    /**
     * Built lazily, so the binding already exists when the callback first runs. The colour is set
     * on both the paint and paintColor so the two stay in step; paint!! throws if the view has no
     * paint.
     */
    private val colorPop: SignColorPopup by lazy {
        val signColorPopup = SignColorPopup(requireBaseActivity())
        signColorPopup.colorCallback = { color ->
            val graffitiView = mDataBinding.graffitiView
            graffitiView.paint!!.color = color
            graffitiView.paintColor = color
        }
        signColorPopup
    }
    private val strokePop: SignStrokePopup by lazy {
        val signStrokePopup = SignStrokePopup(requireBaseActivity())
        // The view stores the width as it is given, while the paint needs it as a float.
        signStrokePopup.onWidthSelected=({ width ->
            val graffitiView = mDataBinding.graffitiView
            graffitiView.strokeWidth = width
            graffitiView.paint!!.strokeWidth = width.toFloat()
        })
        signStrokePopup
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.iconView) {
            requireBaseActivity().finish()
        } else if (view == mDataBinding.flUndo) {
            EventTracker.trackClick(title = "创建签名页", name = "撤销")
            val graffitiView = mDataBinding.graffitiView
            val allPaths = graffitiView.pathList
            // An empty or null list makes undo do nothing. For example, paths [A, B, C] become [A,
            // B] and C is pushed onto the undone list.
            if (allPaths != null && allPaths.size >= 1) {
                // Move the last drawn path onto the redo stack
                val undonePaths = graffitiView.undonePathList!!
                // The add comes before the removal so that the same last index is still valid.
                undonePaths.add(allPaths[allPaths.size - 1])
                allPaths.removeAt(allPaths.size - 1)
                graffitiView.refreshPaths()
                graffitiView.invalidate()
            }
        } else if (view == mDataBinding.flRedo) {
            EventTracker.trackClick(title = "创建签名页", name = "重做")
            val graffitiView = mDataBinding.graffitiView
            val undonePaths = graffitiView.undonePathList
            // Redo mirrors undo. Undone [C] returns C to the drawn paths, and the undone list ends
            // up empty.
            if (!undonePaths.isNullOrEmpty()) {
                // Move the last undone path back onto the drawn paths
                val allPaths = graffitiView.pathList!!
                allPaths.add(undonePaths[undonePaths.size - 1])
                undonePaths.removeAt(undonePaths.size - 1)
                graffitiView.refreshPaths()
                graffitiView.invalidate()
            }
        } else if (view == mDataBinding.clearText) {
            EventTracker.trackClick(title = "创建签名页", name = "删除")
            val graffitiView = mDataBinding.graffitiView
            // Clearing both lists means redo after a delete has nothing to restore.
            graffitiView.pathList?.clear()
            graffitiView.undonePathList?.clear()
            graffitiView.refreshPaths()
            graffitiView.invalidate()
        } else if (view == mDataBinding.flColor) {
            EventTracker.trackClick(title = "创建签名页", name = "字体颜色")
            // Shows the popup below the toolbar, raised by the dimen_5 offset.
            PopupWindowCompat.showAsDropDown(
                colorPop,
                mDataBinding.toolbarLayout,
                0,
                -resources.getDimensionPixelOffset(R.dimen.dimen_5),
                0
            )
        } else if (view == mDataBinding.flPen) {
            EventTracker.trackClick(title = "创建签名页", name = "字体大小")
            PopupWindowCompat.showAsDropDown(
                strokePop,
                mDataBinding.toolbarLayout,
                0,
                -resources.getDimensionPixelOffset(R.dimen.dimen_5),
                0
            )
        } else if (view == mDataBinding.saveText) {
            // Saving is only enabled while the save button is fully opaque
            if (mDataBinding.saveText.alpha==1F){
                // The view is passed so the view model can read the drawing. The block runs only
                // when insertSign calls it.
                viewModel.insertSign(block = {
                    requireBaseActivity().setResult(Activity.RESULT_OK)
                    requireBaseActivity().finish()
                },view = mDataBinding.graffitiView)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_sign
    }

    override fun onBind(dataBinding: GraffitiBinding) {
        dataBinding.setClick(this)
        dataBinding.graffitiView.setOnPathChangeListener(GraffitiSelectionListener(dataBinding))
    }

    /**
     * Declares no members of its own, so all of its behaviour comes from BaseSignViewModel.
     */
    class CreateSignViewModel(mLocalRepository: LocalRepository) :
        BaseSignViewModel(mLocalRepository)
}
