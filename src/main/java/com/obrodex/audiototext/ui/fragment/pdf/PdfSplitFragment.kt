/*
 * Shows the PDF's pages in a three-column grid. selected holds the picked page numbers, and the
 * adapter reads viewModel.pages directly. getPdfPages starts the rendering. Each new page list
 * redraws the whole grid, and each toggle redraws one cell. The split button hands the sorted
 * picks to the quick transform and closes this page. onDestroy asks the view model to delete its
 * temporary files.
 */
package com.obrodex.audiototext.ui.fragment.pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.SplitPdfBinding
import app.ui.fragment.hilt.HiltSplitBaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.QuickToast
import java.io.File

/**
 * PDF拆分页面
 *
 * Opened by the PDF file pickers with the file under "paramOne" and its password, if any, under
 * "paramTwo" (quota already checked there). Shows every page, rendered by SplitViewModel; the
 * pages the user picks (numbered from 1, in page order) go to the quick transform task as its
 * pageNumbers, which writes them out as the new PDF.
 */
@Route(path = "/app/splitPdf")
class PdfSplitFragment : HiltSplitBaseFragment<SplitPdfBinding>() {

    /** Set by the fragment component. */
    lateinit var toast: QuickToast

    /**
     * Fragment-scoped, so the rendered pages and their temporary files belong to this page alone.
     */
    val viewModel: SplitViewModel by viewModels()

    /**
     * A missing argument becomes an empty string rather than null.
     */
    private val path by lazy { arguments?.getString("paramOne") ?: "" }
    private val password by lazy { arguments?.getString("paramTwo") ?: "" }

    /** Picked page numbers, from 1. */
    val selected = sortedSetOf<Int>()
    /**
     * Keeps no copy of the pages; item count and images come from viewModel.pages.
     */
    private val adapter = PageAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_split_pdf

    override fun shouldShowStatusBar(): Boolean = false

    override fun initView(dataBinding: SplitPdfBinding) {
        dataBinding.tvTitle.text = RCOcrType.PdfSplit.des
        dataBinding.recyclerView.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.tvSelectAll.setOnClickListener(this)
        dataBinding.btnSplit.setOnClickListener(this)
        bindViewModel(viewModel)
        // Any new page list redraws the whole grid, since positions and count may all change.
        viewModel.pages.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // Passes the password as it came in; an empty string when none was given.
        viewModel.getPdfPages(path, password)
    }

    override fun onViewClick(v: View) {
        when (v) {
            binding.ivBack -> requireBaseActivity().finish()
            binding.tvSelectAll -> {
                // A second tap, with every page picked, clears the choice.
                val count = viewModel.pages.value?.size ?: 0
                // With 5 pages and picks {2, 4}, 2 ≠ 5, so 1..5 is added, giving {1..5}. A second
                // tap gives 5 = 5, so the set is cleared. With no pages loaded, the count is 0 and
                // the empty set is cleared.
                if (selected.size == count) selected.clear() else selected.addAll(1..count)
                adapter.notifyDataSetChanged()
            }
            binding.btnSplit -> {
                if (selected.isEmpty()) {
                    toast.showText(getString(R.string.split_select_at_least_one_page))
                    return
                }
                // Copying the sorted set yields the page numbers in ascending order, for example
                // [1, 3, 5].
                RouterUtils.toQuickTransform(
                    requireBaseActivity(), RCOcrType.PdfSplit, path, password,
                    pageNumbers = ArrayList(selected)
                )
                // Finishing still triggers onDestroy, which removes the temporary page files.
                requireBaseActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        // The view model's cleanup runs before the base class's own onDestroy.
        viewModel.deleteTempFile()
        super.onDestroy()
    }

    inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The `!!` fails at once if item_split_page lacks one of these ids.
             */
            val image: ImageView = view.findViewById<ImageView>(R.id.iv_page)!!
            val check: CheckBox = view.findViewById<CheckBox>(R.id.cb_page)!!
            val number: TextView = view.findViewById<TextView>(R.id.tv_page)!!
        }

        /**
         * Zero until the first page list arrives, so the grid stays empty while rendering runs.
         */
        override fun getItemCount(): Int = viewModel.pages.value?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_split_page, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val page = position + 1
            // `!!` holds here because getItemCount returns 0, and no binding happens, while pages
            // is null.
            Glide.with(holder.image).load(File(viewModel.pages.value!![position])).into(holder.image)
            holder.number.text = page.toString()
            holder.check.isChecked = page in selected
            holder.itemView.setOnClickListener {
                // remove returns false when the page was not picked; it is then added. For
                // example, page 3 toggles from off to on on the first tap and back off on the
                // next.
                if (!selected.remove(page)) selected.add(page)
                notifyItemChanged(position)
            }
        }
    }
}
