/*
 * Holds a SearchBarBinding for a RecyclerView row and exposes view type 0 for that row kind.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.SearchBarBinding

public class TitleViewHolder(binding : SearchBarBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    public val binding : SearchBarBinding = binding
    companion object {
        public const val VIEW_TYPE : Int = 0
    }
}
