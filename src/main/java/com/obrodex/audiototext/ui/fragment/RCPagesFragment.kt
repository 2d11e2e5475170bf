package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.layouts.FragmentPagesBinding
import app.ui.listener2.PagesFragmentBase
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCPages
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.QuickToast

/**
 * The ID scan page's document kinds under the camera (证件管理): a tab per kind of [defaultPages];
 * the chosen one ([currentPage]) decides the crop type and whether a scan takes both sides
 * ([isModelReady]). The camera page shows the demo until the user starts, then the mask.
 */
class RCPagesFragment : PagesFragmentBase<FragmentPagesBinding>() {

    /** Injected: the document kinds, in the order of [pageTypes]. */
    lateinit var defaultPages: ArrayList<RCPages>

    lateinit var quickToast: QuickToast

    var currentPage = 0
        private set

    /** Set while the front of a two-sided card is taken and its back is awaited. */
    var backSide = false
        private set

    val pagevm = PagesAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_pages

    override fun initView(binding: FragmentPagesBinding) {
        // An "ocrType" argument naming one of the kinds opens on it.
        val start = pageTypes.indexOf(arguments?.getSerializable("ocrType") as RCOcrType?)
        if (start in defaultPages.indices) currentPage = start
        binding.rvPages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPages.adapter = pagevm
        showPage(currentPage)
    }

    /** Selects the kind at [position]: its tab is marked and the scan starts again from the front. */
    fun showPage(position: Int) {
        val before = currentPage
        currentPage = position
        backSide = false
        pagevm.notifyItemChanged(before)
        pagevm.notifyItemChanged(position)
        mDataBinding?.tvSide?.text = pagevm.getItem(position)?.title
    }

    /** The chosen kind is a card with two sides, so a scan takes its front and then its back. */
    fun isModelReady(): Boolean = pageTypes.getOrNull(currentPage) in twoSided

    /** true once the front is taken: the hint asks for the back; false starts again from the front. */
    fun setDownloadMode(waitingBack: Boolean) {
        backSide = waitingBack
        val title = pagevm.getItem(currentPage)?.title ?: return
        mDataBinding.tvSide.text = if (waitingBack) getString(R.string.pages_back_side, title) else title
    }

    /**
     * Sends the pictures of the chosen kind to cropping: one picture to the crop page, a front and
     * back to the multi-crop page; [done] then resets the camera page.
     */
    fun startCropping(photoPaths: ArrayList<String>, activity: Activity, fromCamera: Boolean, done: (() -> Unit)? = null) {
        if (photoPaths.isEmpty()) {
            quickToast.showText(getString(R.string.atleast_one_photo))
            return
        }
        val type = pageTypes[currentPage]
        if (photoPaths.size == 1) {
            RouterUtils.toCropOne(activity, photoPaths, type, fromCamera)
        } else {
            ARouter.getInstance().build("/app/cropMore")
                .withStringArrayList("paramOne", photoPaths)
                .withSerializable("paramTwo", type)
                .withBoolean("isAdd", false)
                .navigation(activity, 1)
        }
        done?.invoke()
    }

    inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun getItem(position: Int): RCPages? = defaultPages.getOrNull(position)

        override fun getItemCount() = defaultPages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pages_tab, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = defaultPages[position]
            (holder.itemView.findViewById<View>(R.id.menu_image) as ImageView).setImageResource(page.normalIcon)
            (holder.itemView.findViewById<View>(R.id.menu_title) as TextView).text = page.title
            holder.itemView.isSelected = position == currentPage
            holder.itemView.setOnClickListener {
                // The kind changes only before the user starts (mask still hidden).
                if (!CommonUtils.isVisible(mDataBinding.viewImageMask)) showPage(holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        /** The crop type of each default page, in the order of [defaultPages]. */
        val pageTypes = listOf(RCOcrType.PapersIdForeground, RCOcrType.PagersBankCard, RCOcrType.PagersDriver,
            RCOcrType.PagersDriving, RCOcrType.PagersPassport, RCOcrType.PagersBusiness)

        private val twoSided = setOf(RCOcrType.PapersIdForeground, RCOcrType.PagersDriver, RCOcrType.PagersDriving)

        /** The document kinds the page offers, titled in the user's language. */
        fun defaultPages(context: android.content.Context): ArrayList<RCPages> =
            intArrayOf(R.string.pages_id_card, R.string.pages_bank_card, R.string.pages_driver, R.string.pages_driving,
                R.string.pages_passport, R.string.pages_business)
                .mapTo(ArrayList()) { RCPages(context.getString(it), R.mipmap.mipmap_7f0e0114) }
    }
}
