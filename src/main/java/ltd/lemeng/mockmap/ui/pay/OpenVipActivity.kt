/*
 * Shows a membership purchase screen built on a pay activity base class: a horizontal list of
 * goods items, a pay button that places an order for the checked item, and an agreement link. The
 * goods adapter reads the view model's goods LiveData directly instead of holding its own copy, so
 * every refresh redraws from that shared list. A row click sets the checked flag on each item
 * whose id matches the clicked one and clears it on the rest. The base class calls back into the
 * loading, success and failure hooks defined here.
 */
package ltd.lemeng.mockmap.ui.pay

import cn.wandersnail.commons.util.UiUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.authpay.pay.AbstractPayActivity
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.GoodsItemBinding
import ltd.lemeng.mockmap.databinding.OpenVipActivityBinding
import galbedex.lib.ui.LoadingDialog
import ltd.lemeng.mockmap.utis.JumpUtils
import galbedex.lib.entity.AppGoods
import galbedex.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class OpenVipActivity : AbstractPayActivity<OpenVipViewModel, OpenVipActivityBinding>() {
    /**
     * Lazy, so the dialog is built on the first showLoading or dismissLoading call.
     */
    private val loadDialog by lazy { LoadingDialog(this) }

    companion object {
        /**
         * Data binding calls this when the goodsList attribute changes. The list argument is
         * ignored because GoodsAdapter reads the view model itself, so a full refresh is enough.
         * Nothing happens if no adapter is set yet.
         */
        @BindingAdapter(value = ["goodsList"], requireAll = false)
        @SuppressLint("NotifyDataSetChanged")
        @JvmStatic
        fun updateAdapter(recyclerView: RecyclerView, list: List<AppGoods?>?) {
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private inner class GoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>() {
        override fun getItemCount(): Int {
            // Zero while goods is null, so no row is bound before data arrives.
            return viewModel.goods.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            // The non-null assertion relies on getItemCount returning zero while goods is null.
            holder.goodsBinding.goods = viewModel.goods.value!![position]
            // OR adds a strike-through to the original price while keeping the view's other paint
            // flags.
            holder.goodsBinding.tvOriginPrice.paintFlags = holder.goodsBinding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Applies the new goods now, not on the next frame, so a recycled row never shows
            // stale data.
            holder.goodsBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            val binding = GoodsItemBinding.inflate(layoutInflater, parent, false)
            binding.root.setOnClickListener {
                val goodsList = viewModel.goods.value
                if (goodsList != null) {
                    for (goods in goodsList) {
                        // binding.goods is the item last bound to this row. With ids 1, 2 and 3
                        // and the row for id 2 clicked, only id 2 stays checked.
                        goods.checked = goods.id == binding.goods!!.id
                    }
                }
                // A full refresh is needed because the checked flag of any row may have changed.
                notifyDataSetChanged()
            }
            return GoodsViewHolder(binding)
        }
    }

    private inner class GoodsViewHolder(val goodsBinding: GoodsItemBinding) : RecyclerView.ViewHolder(
        goodsBinding.root
    )

    override fun getLayoutId(): Int {
        return R.layout.open_vip_activity
    }

    override fun getViewModelClass(): Class<OpenVipViewModel> {
        return OpenVipViewModel::class.java
    }

    override fun goodsListLoadRequired(): Boolean {
        return true
    }

    override fun getH5WebView(): WebView {
        return binding.agreementWebView
    }

    override fun initViewModel() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener { finish() }
        binding.vipList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = GoodsAdapter()
        binding.vipList.adapter = adapter
        binding.payButton.setOnClickListener {
            viewModel.placeOrderByAppGoods(this)
        }
        viewModel.goods.observe(this) { goodsList: List<AppGoods?>? ->
            // Each goods item takes 112dp of the list width
            val params = binding.vipList.layoutParams
            // Three items give a width of 336dp, converted to pixels.
            params.width = goodsList!!.size * UiUtils.dp2px(112f)
            binding.vipList.layoutParams = params
        }
        binding.tvAgreement.setOnClickListener {
            JumpUtils.goWebView(
                this,
                AppUtils.getAgreementUrl(),
                "用户协议"
            )
        }
        // Tells EventBus subscribers that the pay page has opened.
        EventBus.getDefault().post("ltd.lemeng.mockmap.ACTION_ON_PAY_PAGE_OPENED")
    }

    override fun onPayResultQueryFail() {
        // Not cancelable, so the user must choose either to log in again or to go back.
        AlertDialog.Builder(this)
            .setMessage("支付结果查询失败，请重新登录查看结果，请勿重复支付。")
            .setPositiveButton("退出登录") { _: DialogInterface?, _: Int ->
                JumpUtils.goLogin(
                    this
                )
            }
            .setNegativeButton("取消") { _: DialogInterface?, _: Int -> onBackPressed() }
            .setCancelable(false)
            .show()
    }

    override fun onPaySuccess() {
        val url = AppUtils.getAppInfo()?.contact?.onlineUrl
        // The message mentions the dedicated support entry only when a non-empty online contact
        // URL is configured.
        val msg =
            if (url != null && url.length > 0) "您已成功开通会员服务，同时为您分配了专属客服，如遇问题可通过“我的-VIP专属在线客服”与我们的客服联系" else "您已成功开通会员服务，如遇问题可通过“我的-联系我们”反馈，我们会尽快解决您反馈的问题"
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("确定") { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setCancelable(false)
            .show()
    }

    override fun dismissLoading() {
        loadDialog.dismiss()
    }

    override fun showLoading(text: String) {
        loadDialog.setText(text)
        loadDialog.show()
    }
}
