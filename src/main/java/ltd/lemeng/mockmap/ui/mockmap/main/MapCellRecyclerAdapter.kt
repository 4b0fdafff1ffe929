/*
 * Shows a list of rows where at most one row can be checked, and reports each click to an optional
 * listener. refresh replaces the rows. A click flips the clicked row, clears every other row,
 * calls the listener and then redraws the whole list. The rows themselves are changed in place, so
 * the adapter's list and its items carry the selection state.
 */
package ltd.lemeng.mockmap.ui.mockmap.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ltd.lemeng.mockmap.databinding.MapCellItemBinding
import ltd.lemeng.mockmap.entity.MapCellItem

class MapCellRecyclerAdapter : RecyclerView.Adapter<MapCellRecyclerAdapter.ViewHolder>() {
    interface OnClickListener {
        fun onClick(item: MapCellItem, position: Int)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can assign a row item without looking up
     * views.
     */
    class ViewHolder(val binding: MapCellItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Is filled only through refresh. The adapter keeps its own container, but the items are the
     * same objects that were passed in.
     */
    private val list = arrayListOf<MapCellItem>()
    var listener: OnClickListener? = null

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.item = item
        // Applies the binding at once, so a recycled row never shows the previous item's data for
        // a frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MapCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // a holder is reused for different positions.
            val item = list[holder.layoutPosition]
            // Toggle the clicked item and uncheck all others
            list.forEachIndexed { index, mapCellItem ->
                if (index == holder.layoutPosition) {
                    // Clicking an already checked row unchecks it, so zero or one row ends up
                    // checked.
                    mapCellItem.checked = !mapCellItem.checked
                } else {
                    mapCellItem.checked = false
                }
            }
            // The listener sees the item after its flag was flipped. For example, clicking a row
            // that was checked passes that item with checked false.
            listener?.onClick(item, holder.layoutPosition)
            // Up to two rows change on a click, the old and the new selection, so the whole list
            // is redrawn.
            notifyDataSetChanged()
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(list: List<MapCellItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
