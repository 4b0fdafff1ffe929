/*
 * Shows the user's mock maps in a two-column grid backed by MockMapViewModel.mapList, and redraws
 * the whole grid whenever that LiveData changes. EventBus events for create, update and delete are
 * passed on to the view model. Resuming or unhiding the fragment asks the view model to reload,
 * subject to its one-minute throttle. Tapping a saved map opens a map screen for it, while tapping
 * the entry without id starts map creation. Once the list is at its limit, a non-VIP user is first
 * routed through a pay prompt, a rewarded ad, or a choice of both.
 */
package ltd.lemeng.mockmap.ui.mockmap

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.MockMapFragmentBinding
import ltd.lemeng.mockmap.databinding.MockMapItemBinding
import ltd.lemeng.mockmap.entity.MockMapEvent
import ltd.lemeng.mockmap.ui.CompassActivity
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.ui.mockmap.main.AMapMockMapMainActivity
import ltd.lemeng.mockmap.ui.mockmap.main.TencentMapMockMapMainActivity
import ltd.lemeng.mockmap.utis.JumpUtils
import ltd.lemeng.mockmap.utis.Util

import galbedex.lib.MKMP
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.utils.AppUtils

import org.freesdk.easyads.RewardAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.RewardAdOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MockMapFragment : BaseBindingFragment<MockMapViewModel, MockMapFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.mock_map_fragment
    }

    override fun getViewModelClass(): Class<MockMapViewModel> {
        return MockMapViewModel::class.java
    }

    /**
     * Handle of the reward ad most recently created in showAdAndRun. It is destroyed before the
     * next ad is requested and again in onDestroy.
     */
    private var rewardAd: IAd? = null

    override fun onDestroy() {
        super.onDestroy()
        rewardAd?.destroy()
        // Registration happens in onViewCreated but unregistering happens only here, so the
        // subscription outlives view recreation; the isRegistered check in onViewCreated keeps it
        // from being registered twice.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(action: String) {
        // A newly created map forces a reload, bypassing the view model's one-minute throttle.
        if ("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_CREATE" == action) {
            viewModel.loadMockMapList(true)
        }
    }

    @Subscribe
    fun onEvent(event: MockMapEvent) {
        val action = event.action
        // Updates and deletes are applied to the in-memory list without a network call. Delete
        // requires a non-null id on the event's map.
        if ("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_UPDATE" == action) {
            viewModel.update(event.map)
        } else if ("ltd.lemeng.mockmap.ACTION_ON_MOCK_MAP_DELETE" == action) {
            viewModel.onMapDelete(event.map.id!!)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadMockMapList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming takes the same path as becoming visible, so both trigger an unforced reload.
        onHiddenChanged(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = Adapter()
        // The adapter holds no copy of the data and reads mapList.value directly, so every change
        // to the list redraws the whole grid.
        viewModel.mapList.observe(viewLifecycleOwner) { binding.recyclerView.adapter?.notifyDataSetChanged() }
        binding.ivCompass.setOnClickListener { JumpUtils.startActivity(requireContext(), CompassActivity::class.java) }
        // The compass button's visibility is set 500 ms after the view is created, depending on
        // Util.isCharge().
        binding.ivCompass.postDelayed({ binding.ivCompass.visibility = if (Util.isCharge()) View.VISIBLE else View.GONE }, 500)
    }

    private inner class ViewHolder(val itemBinding: MockMapItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            // Returns zero while the list value is null.
            return viewModel.mapList.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position is within range because getItemCount reads the same list.
            val item = viewModel.mapList.value!![position]
            holder.itemBinding.map = item
            holder.itemBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding: MockMapItemBinding = MockMapItemBinding.inflate(layoutInflater, parent, false)
            val viewHolder = ViewHolder(itemBinding)
            // The item is looked up by layoutPosition at click time, so the click follows list
            // changes made after the holder was bound.
            itemBinding.root.setOnClickListener {
                val item = viewModel.mapList.value!![viewHolder.layoutPosition]
                // An entry without id is the "create new map" item
                if (item.id == null) {
                    // The size includes the create entry, so one saved map plus the create entry
                    // (size 2) already triggers the limit checks.
                    if ((viewModel.mapList.value?.size ?: 0) >= 2) {
                        if (!AppUtils.isVip()) {
                            // When trial ads are enabled and ads can be shown, a user with a pay
                            // method gets a dialog offering either membership or an ad. Everyone
                            // else gets the ad-only prompt.
                            if (AppUtils.getAppConfig()?.showTrial == true && MKMP.getInstance().canShowAd()) {
                                if (Util.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())) {
                                    AlertDialog.Builder(requireActivity()).setMessage("模拟地图个数已达上限,需要额外创建可以通过以下方式：\n1、开通会员，无限制创建，无广告。（推荐）\n2、观看视频广告，每完整观看一次可创建一个。")
                                        .setPositiveButton("开通会员") { _, _ ->
                                            JumpUtils.goPay(
                                                requireContext()
                                            )
                                        }.setNegativeButton("取消", null)
                                        .setNeutralButton("观看广告") { _, _ -> showAdAndRun() }
                                        .show()
                                    return@setOnClickListener
                                } else {
                                    showRewardAd()
                                    return@setOnClickListener
                                }
                            } else if (!Util.isCharge() || !AppUtils.hasAvailablePayMethod(requireContext())) {
                                if (MKMP.getInstance().canShowAd()) {
                                    showRewardAd()
                                    return@setOnClickListener
                                }
                            }
                            if (Util.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())) {
                                JumpUtils.goPay(requireContext())
                                return@setOnClickListener
                            }
                        }
                    }
                    // Reached for VIP users, for lists under two entries, or when neither the ad
                    // route nor the pay route applied.
                    JumpUtils.startActivity(
                        requireContext(),
                        CreateUpdateMapActivity::class.java
                    )
                } else {
                    // The Tencent map screen is chosen only when AMap is unsupported and Tencent
                    // Map is supported. In every other case, including when neither is supported,
                    // the AMap screen is opened.
                    val intent = if (!Util.isSupportAMap() && Util.isSupportTencentMap()) {
                        Intent(requireContext(), TencentMapMockMapMainActivity::class.java)
                    } else {
                        Intent(requireContext(), AMapMockMapMainActivity::class.java)
                    }
                    intent.putExtra("mock_map", itemBinding.map!!)
                    JumpUtils.startActivity(requireContext(), intent)
                }
            }
            return viewHolder
        }

        /**
         * Asks for confirmation before the ad is played. Cancelling creates nothing.
         */
        private fun showRewardAd() {
            AlertDialog.Builder(requireActivity()).setMessage("需要完整观看完一次视频广告才可创建新地图")
                .setPositiveButton("观看广告") { _, _ -> showAdAndRun() }.setNegativeButton("取消", null).show()
        }

        private fun showAdAndRun() {
            // Any earlier ad is destroyed before a new one is requested, so at most one is held in
            // rewardAd.
            rewardAd?.destroy()
            AdHelper.showReward(requireActivity(), RewardAdOption().apply {
                isVertical = true
                loadingMask = LoadingDialog(requireActivity())
                isForceShow = false
                isIgnoreLimit = true
                // The ad load is given up after 5000 ms, which leads to onLoadFail.
                loadTimeoutMillis = 5000
                listener = object : RewardAdListener {
                    override fun onCreate(ad: IAd) {
                        rewardAd = ad
                    }

                    // A video error still opens the create screen, so a broken ad does not block
                    // the user.
                    override fun onVideoError(ad: IAd) {
                        JumpUtils.startActivity(requireContext(), CreateUpdateMapActivity::class.java)
                        ad.destroy()
                    }

                    override fun onRewardArrived(ad: IAd) {
                        JumpUtils.startActivity(requireContext(), CreateUpdateMapActivity::class.java)
                        ad.destroy()
                    }

                    // Skipping is the only outcome that refuses creation.
                    override fun onSkip(ad: IAd) {
                        AlertDialog.Builder(requireActivity()).setMessage("未看完广告，无法创建新地图")
                            .setPositiveButton("确定", null).show()
                    }

                    override fun onLoadFail(ad: IAd?) {
                        // A failed or timed-out load also lets the user create the map.
                        JumpUtils.startActivity(requireContext(), CreateUpdateMapActivity::class.java)
                        ad?.destroy()
                    }
                }
            })
        }
    }
}
