/*
 * Screen for choosing PDF files to merge, shown as a two-column grid backed by MergePdfVm. Picked
 * files arrive in onActivityResult, pass a duplicate check and a total-size limit, and are added
 * both to the displayed tiles and to mergeVm.pdfOptions, the selection that is later handed on.
 * Tile taps go to PdfMergeFragmentInitViewLambda, and the title label starts the merge once two or
 * more files are selected.
 */
package com.obrodex.audiototext.ui.fragment.pdf

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.QuickToast
import app.login.LoginEntry
import app.ui.binding5.DetailBinding2
import app.ui.fragment.hilt.HiltMergeBaseFragment
import app.home.menu.SpacerHolder
import app.ocr.viewmodel.MediaUtils
import app.analytics.ListDividerDecoration
import adapter.databinding.ItemAdapter
import com.obrodex.audiototext.ui.fragment.pdf.MergePdfVm

@Route(path = "/app/mergePdf")
class PdfMergeFragment : HiltMergeBaseFragment<DetailBinding2>() {


    /**
     * Built directly on first access and shared by the adapter, the decoration and the tile
     * callback, so all of them work on the same list.
     */
    val mergeVm by lazy {
       MergePdfVm()
    }
    /**
     * Must be assigned before any result or click arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quickToast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_merge_layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other requests, cancelled picks and results without data are ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val pdfOptions = data.getParcelableExtra<PdfOptions>("paramOne")
            if (pdfOptions != null) {
                // The duplicate test relies on PdfOptions equality against the displayed tiles.
                if (mergeVm.getItemsCopy().contains(pdfOptions)) {
                    quickToast.showText(getString(R.string.already_add_this_file))
                } else {
                    var size: Long = 0
                    for (extra: PdfOptions in mergeVm.pdfOptions) {
                        size += extra.length
                    }

                    // The total size of the selected files must stay below the limit
                    if (size + pdfOptions.length < mergeVm.sizeLimit) {
                        val temp = mergeVm.getItemsCopy() as ArrayList<PdfOptions>
                        // Inserting at size - 1 keeps the current last tile at the end of the
                        // grid.
                        temp.add(temp.size - 1, pdfOptions)
                        mergeVm.setList(temp)
                        mergeVm.pdfOptions.add(pdfOptions)
                    } else {
                        quickToast.showText(getString(R.string.add_pdf_merge_over_350))
                    }
                }
            }
        }
    }


    override fun onViewClick(view: View) {
        if (view === binding.viewModel.backView) {
            requireBaseActivity().finish()
        } else if (view === binding.titleLabel) {
            if (mergeVm.pdfOptions.size < 2) {
                quickToast.showText(getString(R.string.at_least_select_two_file))
            } else {
                var isVip = false
                if (LoginEntry.getInstance().userLiveData != null) {
                    val userInfo = LoginEntry.getInstance().userLiveData.value
                    if (userInfo.vip != null && userInfo.vip.isNotEmpty()) {
                        // Only the first VIP entry is checked, and its auth_value must be greater
                        // than nowtime.
                        if (userInfo.vip[0].auth_value > userInfo.nowtime) {
                            isVip = true
                        }
                    }
                }
                // Non-VIP users are sent to the cashier only when Config no longer permits a
                // merge, and nothing else happens on this tap.
                if (!isVip && !Config.canUseOcr(RCOcrType.PdfMerge)) {
                    RouterUtils.toCashier(
                        requireBaseActivity(),
                        MediaUtils.getOcrTypeName(RCOcrType.PdfMerge)
                    )
                    return
                }
                RouterUtils.toQuickTransform(
                    requireBaseActivity(),
                    RCOcrType.PdfMerge,
                    pdfOptions = mergeVm.pdfOptions
                )
                // The screen closes before Config.consumeFreeTimes is called for the merge type.
                requireBaseActivity().finish()
                Config.consumeFreeTimes(RCOcrType.PdfMerge)
            }
        }
    }

    override fun initView(dataBinding: DetailBinding2) {
        dataBinding.setClickListener(this)
        dataBinding.setLabel(RCOcrType.PdfMerge.des)
        val innerMm = GridLayoutManager(requireBaseActivity(), 2)

        dataBinding.middle_layout.layoutManager = innerMm
        val adapter = ItemAdapter(mergeVm, SpacerHolder(
            resources.getDimensionPixelOffset(R.dimen.app_divider4)))
        dataBinding.middle_layout.itemAnimator = null
        dataBinding.middle_layout.setAdapter(adapter)
        val dimension = resources.getDimensionPixelSize(R.dimen.app_divider)
        val decoration = ListDividerDecoration(
            mergeVm,
            dimension,
            Color.TRANSPARENT
        )
        decoration.dividerPaint.color = Color.TRANSPARENT
        dataBinding.middle_layout.addItemDecoration(decoration)
        // Tile taps reach the lambda with the tapped item and a start and an end index.
        mergeVm.setItemRangeListener(PdfMergeFragmentInitViewLambda(this))

    }
}
