/*
 * Lists a mock map's team members and lets the map's owner remove them or open the add screen.
 * Member data lives in the view model's members LiveData; each change triggers a full adapter
 * refresh, and the adapter reads that list directly at bind time. Row buttons either ask the view
 * model to delete a member after confirmation or open the dialer with the member's username as the
 * number. The list is loaded in onCreate and again in every onResume, so returning from
 * AddMemberActivity refreshes it.
 */
package ltd.lemeng.mockmap.ui.mockmap.member

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MemberItemBinding
import ltd.lemeng.mockmap.databinding.MemberMgrActivityBinding
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.JumpUtils

import galbedex.lib.entity.MockMap
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.utils.AppUtils

class MemberMgrActivity : BaseBindingActivity<MemberMgrViewModel, MemberMgrActivityBinding>() {
    private val loadDialog by lazy { LoadingDialog(this) }

    override fun getLayoutId(): Int {
        return R.layout.member_mgr_activity
    }

    override fun getViewModelClass(): Class<MemberMgrViewModel> {
        return MemberMgrViewModel::class.java
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.titleView.ivLeft.setOnClickListener { finish() }
        // Requires a MockMap extra under "mock_map"; the !! throws when the intent lacks it.
        val map = intent.getParcelableExtra<MockMap>("mock_map")!!
        viewModel.map = map
        // Ownership picks the mode: only the owner gets the management title and keeps the add
        // button.
        if (map.ownId == AppUtils.getUserId()) {
            binding.titleView.tvTitle.text = "团队人员管理"
        } else {
            binding.titleView.tvTitle.text = "团队人员"
            binding.addButton.visibility = View.GONE
        }
        // Only deletion drives the loading dialog here; list loading shows no dialog.
        viewModel.deleting.observe(this) {
            if (it == true) {
                loadDialog.setText("删除中...")
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        // The adapter is attached before members is observed, so the first emission has an adapter
        // to notify.
        binding.recyclerView.adapter = Adapter()
        viewModel.members.observe(this) { binding.recyclerView.adapter?.notifyDataSetChanged() }
        binding.addButton.setOnClickListener {
            JumpUtils.startActivity(this, Intent(this, AddMemberActivity::class.java).apply {
                putExtra("mock_map", map)
            })
        }
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    private inner class ViewHolder(val itemBinding: MemberItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            // Zero rows until members first receives a value.
            return viewModel.members.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Non-null here, since a positive item count means the value was set.
            val member = viewModel.members.value!![position]
            holder.itemBinding.member = member
            // The current user's own row hides both delete and call.
            if (AppUtils.getUserId() == member.userId) {
                holder.itemBinding.deleteView.visibility = View.GONE
                holder.itemBinding.callView.visibility = View.GONE
            } else {
                // INVISIBLE still reserves the button's space, unlike the GONE used on the user's
                // own row.
                holder.itemBinding.deleteView.visibility =
                    if (AppUtils.getUserId() == viewModel.map.ownId) View.VISIBLE else View.INVISIBLE
                holder.itemBinding.callView.visibility = View.VISIBLE
            }
            holder.itemBinding.ownerView.visibility =
                if (member.userId == viewModel.map.ownId) View.VISIBLE else View.GONE
            // Applies the new member at once so a recycled row does not briefly show the previous
            // member.
            holder.itemBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = MemberItemBinding.inflate(layoutInflater, parent, false)
            // Listeners are attached once per inflated row and read binding.member at click time,
            // so they act on whichever member the recycled row currently shows.
            binding.deleteView.setOnClickListener {
                AlertDialog.Builder(this@MemberMgrActivity)
                    .setMessage("确定将成员踢出团队吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton(
                        "确定"
                    ) { _, _ -> viewModel.delete(binding.member!!.userId!!) }
                    .show()
            }
            binding.callView.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself.
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${binding.member!!.username}")
                })
            }
            return ViewHolder(binding)
        }
    }
}
