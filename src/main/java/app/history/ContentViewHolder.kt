/*
 * Holds an ItemContentBinding for a RecyclerView row, using the binding's root as the item view.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemContentBinding

public class ContentViewHolder(binding : ItemContentBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    public val binding : ItemContentBinding = binding
}
