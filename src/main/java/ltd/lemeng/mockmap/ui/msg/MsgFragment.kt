/*
 * Lists the user's messages from MsgViewModel in a RecyclerView and reloads them whenever the
 * fragment becomes visible, both on resume and when it is shown again after being hidden. The
 * adapter reads the view model's list directly. Every new value of messages, even the same list
 * set again, redraws all rows. Row buttons send the answer or the read mark to the view model,
 * which republishes the list once the server agrees.
 */
package ltd.lemeng.mockmap.ui.msg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MsgFragmentBinding
import ltd.lemeng.mockmap.databinding.MsgItemBinding
import galbedex.lib.entity.Msg
import galbedex.lib.ui.BaseBindingFragment

class MsgFragment : BaseBindingFragment<MsgViewModel, MsgFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.msg_fragment

    override fun getViewModelClass(): Class<MsgViewModel> = MsgViewModel::class.java

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = Adapter()
        // MsgViewModel sets the same list again after changing a message in place, so a full
        // refresh is what makes the change show.
        viewModel.messages.observe(viewLifecycleOwner) { binding.recyclerView.adapter?.notifyDataSetChanged() }
    }

    /**
     * Showing and hiding a fragment do not call onResume, so a fragment that is shown again
     * reloads here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadMessages()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the load on resume and loads once it is shown.
        if (!isHidden) {
            viewModel.loadMessages()
        }
    }

    private class ViewHolder(val itemBinding: MsgItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

        /**
         * No rows appear until the first successful load.
         */
        override fun getItemCount(): Int = viewModel.messages.value?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows are bound only when getItemCount is above zero, which needs a non-null list.
            val msg = viewModel.messages.value!![position]
            val b = holder.itemBinding
            b.msg = msg
            b.time.text = msg.createTime?.let { dateFormat.format(it) } ?: ""
            // An invitation waiting for an answer offers agree and refuse; other unread messages
            // can be marked read.
            val waiting = msg.type == Msg.TYPE_MAP_INVITATION && msg.status == Msg.STATUS_WAITING
            b.agreeButton.visibility = if (waiting) View.VISIBLE else View.GONE
            b.refuseButton.visibility = if (waiting) View.VISIBLE else View.GONE
            // A null read counts as unread, and a waiting invitation never offers mark-read.
            b.markReadButton.visibility = if (!waiting && msg.read != true) View.VISIBLE else View.GONE
            b.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = MsgItemBinding.inflate(layoutInflater, parent, false)
            // Listeners are set once per holder and read the bound message at click time, so a
            // recycled row acts on its current message.
            itemBinding.agreeButton.setOnClickListener {
                itemBinding.msg?.let { viewModel.answerInvitation(it, true) }
            }
            itemBinding.refuseButton.setOnClickListener {
                itemBinding.msg?.let { viewModel.answerInvitation(it, false) }
            }
            itemBinding.markReadButton.setOnClickListener {
                itemBinding.msg?.let { viewModel.markAsRead(it) }
            }
            return ViewHolder(itemBinding)
        }
    }
}
