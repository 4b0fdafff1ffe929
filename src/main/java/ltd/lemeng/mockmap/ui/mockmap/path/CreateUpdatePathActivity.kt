/*
 * Screen for creating or editing a mock route made of ordered points, each with an address picked
 * in SearchAddrActivity and a typed description. The activity's `points` list is the single store:
 * the inner Adapter renders it and writes edits straight into it. A "mock_route" extra switches
 * the screen to edit mode and preloads that route's points and name. Two result launchers return
 * from the address search, one appending a new point and one overwriting the point at
 * handlePosition. Save checks the title, the point count and the addresses, then passes the list
 * to the view model's update or save. The loading flag drives a dialog, and saveSuccess closes the
 * screen.
 */
package ltd.lemeng.mockmap.ui.mockmap.path

import cn.wandersnail.commons.util.ToastUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.CreateUpdatePathActivityBinding
import ltd.lemeng.mockmap.databinding.MockPathItemBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.selectaddr.SearchAddrActivity

import galbedex.lib.entity.EventObserver
import galbedex.lib.entity.MockMap
import galbedex.lib.entity.MockRoute
import galbedex.lib.entity.MockRoutePoint
import galbedex.lib.ui.BaseBindingActivity

class CreateUpdatePathActivity : BaseBindingActivity<CreateUpdatePathViewModel, CreateUpdatePathActivityBinding>() {
    /**
     * Result of the address search is appended as a new point at the end of the list.
     */
    private lateinit var addSelectAddrLauncher: ActivityResultLauncher<Intent>
    /**
     * Result of the address search replaces the address and coordinates of the point at
     * handlePosition.
     */
    private lateinit var updateSelectAddrLauncher: ActivityResultLauncher<Intent>
    private val loadDialog by lazy { LoadingDialog(this) }
    /**
     * List order is route order; the adapter, both launchers and the save button all share this
     * list.
     */
    val points = arrayListOf<MockRoutePoint>()
    /**
     * Set when a row's address is tapped and read when the search result returns, because the
     * result arrives asynchronously.
     */
    private var handlePosition = 0

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            return points.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            points[position].let {
                // orderNum is rewritten from the adapter position on every bind, 1-based, so the
                // row at index 0 shows 1.
                it.orderNum = position + 1
                holder.itemBinding.point = it
                holder.itemBinding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = MockPathItemBinding.inflate(layoutInflater, parent, false)
            val holder = ViewHolder(binding)
            // The watcher is attached once per holder. It reads layoutPosition at edit time, so a
            // recycled holder writes into the point it currently shows.
            binding.inputEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    points[holder.layoutPosition].description = s?.toString()
                }
            })
            binding.addressText.setOnClickListener {
                handlePosition = holder.layoutPosition
                updateSelectAddrLauncher.launch(Intent(this@CreateUpdatePathActivity, SearchAddrActivity::class.java))
            }
            return holder
        }
    }

    inner class ViewHolder(val itemBinding: MockPathItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getLayoutId(): Int {
        return R.layout.create_update_path_activity
    }

    override fun getViewModelClass(): Class<CreateUpdatePathViewModel> {
        return CreateUpdatePathViewModel::class.java
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener { finish() }
        // The map extra is required; without it the !! throws and the screen fails to open.
        val map = intent.getParcelableExtra<MockMap>("mock_map")!!
        viewModel.mockMap = map
        val mockRoute = intent.getParcelableExtra<MockRoute>("mock_route")
        binding.tvTitle.text = if (mockRoute == null) {
            "制定模拟路线"
        } else {
            // In edit mode the route's points are copied into the local list, and its name
            // prefills the title.
            mockRoute.points?.run { points.addAll(this) }
            viewModel.title.value = mockRoute.name
            "编辑模拟路线"
        }

        // Both launchers are registered inside onCreate, because result callers must be registered
        // before the activity starts.
        addSelectAddrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val info = it.data?.getParcelableExtra<LocationInfo>("location_info")!!
                // A new point gets an address and coordinates but no description until the user
                // types one.
                val point = MockRoutePoint()
                point.address = info.address
                point.lat = info.latitude
                point.lng = info.longitude
                points.add(point)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        updateSelectAddrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val info = it.data?.getParcelableExtra<LocationInfo>("location_info")!!
                val point = points[handlePosition]
                point.address = info.address
                point.lat = info.latitude
                point.lng = info.longitude
                // Only the edited row rebinds; the rest of the list is untouched.
                binding.recyclerView.adapter?.notifyItemChanged(handlePosition)
            }
        }
        binding.layoutAdd.setOnClickListener {
            // Adding stops at 18 points: with 17 points one more can be added, and at 18 the
            // message is shown instead.
            if (points.size >= 18) {
                ToastUtils.show("已达最大地点个数")
            } else {
                addSelectAddrLauncher.launch(Intent(this, SearchAddrActivity::class.java))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = Adapter()
        binding.tvSave.setOnClickListener {
            // The checks run in order (title, at least 2 points, then every address non-empty),
            // and the first failing check shows its message and stops the save.
            if (viewModel.title.value.isNullOrEmpty()) {
                ToastUtils.show("路线标题不能为空")
            } else if (points.size <= 1) {
                ToastUtils.show("最少需要添加2个地点")
            } else {
                if (points.find { it.address.isNullOrEmpty() } != null)  {
                    ToastUtils.show("地点的地址不能为空")
                } else {
                    // An existing route is updated in place; otherwise a new route is saved under
                    // the map.
                    mockRoute?.run {
                        viewModel.update(this, this@CreateUpdatePathActivity.points)
                    } ?: kotlin.run {
                        viewModel.save(map, points)
                    }
                }
            }
        }
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.setText("正在保存...")
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        // Closes the screen once the view model reports a successful save.
        viewModel.saveSuccess.observe(this, EventObserver { finish() })
    }

    /**
     * Back asks for confirmation, and only the positive button calls super, so cancelling keeps
     * the unsaved edits on screen.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setMessage("确定放弃保存并退出吗？")
            .setPositiveButton("确定") { _, _ ->
                super.onBackPressed()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
