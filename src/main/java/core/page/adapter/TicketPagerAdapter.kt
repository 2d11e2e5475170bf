/*
 * Backs the ticket page's pager with one full-size vertical RecyclerView per page. Each page's
 * list gets the BaseAdapter passed at its position, wrapped in an ItemAdapter when the page is
 * bound. The page count is fixed by the vararg, so position 0 always shows the first adapter
 * given.
 */
package core.page.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.databinding.BaseAdapter
import adapter.databinding.ItemAdapter

/** The ticket page's pager: one scrolling list per page, in order (the composed card image, then the fields). */
class TicketPagerAdapter(private vararg val pages: BaseAdapter<*>) : RecyclerView.Adapter<TicketPagerAdapter.PageHolder>() {
    class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    override fun getItemCount() = pages.size

    /**
     * Each page is a new RecyclerView sized to fill the pager. The LinearLayoutManager is
     * required, because a RecyclerView without a layout manager lays out no items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(RecyclerView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(parent.context)
    })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A new ItemAdapter is made on every bind, so a recycled page always shows the adapter of
        // its current position.
        holder.list.adapter = ItemAdapter(pages[position])
    }
}
