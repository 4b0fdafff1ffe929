/*
 * Shows the mock history entries held in the view model and hands one back to the caller. The
 * adapter reads straight from viewModel.histories and is redrawn wholesale whenever that LiveData
 * changes. Tapping a row finishes with RESULT_OK and the entry under the "mock_history" extra.
 * Long-pressing a row asks for confirmation and then passes the entry to viewModel.delete.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MockHistoryItemBinding
import ltd.lemeng.mockmap.databinding.SelectMockHistoryActivityBinding
import galbedex.lib.ui.BaseBindingActivity

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class SelectMockHistoryActivity : BaseBindingActivity<SelectMockHistoryViewModel, SelectMockHistoryActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.select_mock_history_activity
    }

    override fun getViewModelClass(): Class<SelectMockHistoryViewModel> {
        return SelectMockHistoryViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.titleView.tvTitle.text = "选择历史地址"
        binding.titleView.ivLeft.setOnClickListener { onBackPressed() }
        
        val adapter = Adapter()
        binding.recyclerView.adapter = adapter
        
        // The observer is attached before load() is called, so the first published list triggers a
        // refresh.
        viewModel.histories.observe(this) {
            adapter.notifyDataSetChanged()
        }
        
        viewModel.load()
    }

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            // A null list counts as empty, so no rows are bound before data arrives.
            return viewModel.histories.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions come from the same list that getItemCount sized, so the !! holds while the
            // list is non-null.
            val history = viewModel.histories.value!![position]

            holder.itemBinding.item = history
            // Longitude comes first, then latitude, each with five decimals in the default locale,
            // e.g. "121.47370,31.23040".
            holder.itemBinding.tvLatLng.text =
                String.format("%.5f", history.lng) + "," + String.format(
                    "%.5f",
                    history.lat
                )
            holder.itemBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding =
                MockHistoryItemBinding.inflate(layoutInflater, parent, false)
            // The listeners are set once per holder and read itemBinding.item at click time, so
            // they act on whichever entry was last bound, not the one present at creation.
            itemBinding.root.setOnClickListener {
                val intent = Intent()
                intent.putExtra("mock_history", itemBinding.item!!)
                setResult(RESULT_OK, intent)
                finish()
            }
            itemBinding.root.setOnLongClickListener {
                AlertDialog.Builder(this@SelectMockHistoryActivity)
                    .setMessage("确定删除该历史地址吗？")
                    .setPositiveButton("确定") { _, _ -> viewModel.delete(itemBinding.item!!) }
                    .setNegativeButton("取消", null).show()
                // Returning true consumes the long press, so the tap handler does not also fire.
                true
            }
            
            return ViewHolder(itemBinding)
        }
    }

    private class ViewHolder(val itemBinding: MockHistoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
