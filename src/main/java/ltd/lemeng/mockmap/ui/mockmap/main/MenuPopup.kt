/*
 * Builds a dropdown PopupWindow that holds a ListView of MenuItem rows. Its height comes from the
 * row count and is capped. A tapped row's MenuItem goes to the optional listener, then the popup
 * closes. Everything is built in init, so a caller constructs the popup, sets listener and calls
 * show with an anchor view.
 */
package ltd.lemeng.mockmap.ui.mockmap.main

import cn.wandersnail.commons.util.UiUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import cn.wandersnail.commons.helper.SolidDrawableBuilder
import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder
import ltd.lemeng.mockmap.databinding.MenuPopupItemBinding

class MenuPopup(context: Context, list: List<MenuItem>) {
    interface OnItemSelectListener {
        fun onSelected(item: MenuItem)
    }

    private val popup: PopupWindow

    init {
        // The list is drawn without dividers or an overscroll glow, so the rows sit flush inside
        // the rounded background.
        val listView = ListView(context)
        listView.dividerHeight = 0
        listView.divider = ColorDrawable(Color.TRANSPARENT)
        listView.overScrollMode = View.OVER_SCROLL_NEVER
        //popup内部的item高度
        val height = UiUtils.dp2px(40f)
        //popup的整体最大高度
        val rvHeight = UiUtils.getDisplayScreenHeight() * 0.6
        // Height is capped at 60 percent of the value from UiUtils.getDisplayScreenHeight(), so long menus scroll inside
        // the list instead of growing the popup.
        val realHeight = if (height * list.size > rvHeight) {
            // Example with a row height of 120 px and a screen value of 2000: the cap is 1200.0.
            // Twelve rows need 1440, which exceeds the cap, so the height is 1200. The toInt drops
            // any fraction of the Double.
            rvHeight.toInt()
        } else {
            // Five rows in the same example give 600, which fits, so the popup is exactly as tall
            // as its rows.
            height * list.size
        }
        // Width is fixed at UiUtils.dp2px(100f) and height is the capped value computed above.
        popup = PopupWindow(listView, UiUtils.dp2px(100f), realHeight)
        // The background is a solid white rounded shape set as the popup's own background, rather
        // than on the list.
        val drawable = SolidDrawableBuilder()
        drawable.setNormalColor(Color.WHITE)
        drawable.round(UiUtils.dp2pxF(4f))
        popup.setBackgroundDrawable(drawable.build())
        // Being outside-touchable and focusable lets a tap outside the popup or the back key close
        // it.
        popup.isOutsideTouchable = true
        popup.setFocusable(true)
        listView.adapter = object : BaseListAdapter<MenuItem>(context, list) {
            override fun createViewHolder(viewType: Int): BaseViewHolder<MenuItem> {
                return object : BaseViewHolder<MenuItem> {
                    /**
                     * Each holder inflates its binding once with no parent. onBind only swaps the
                     * bound item.
                     */
                    private val binding = MenuPopupItemBinding.inflate(LayoutInflater.from(context))

                    override fun createView(): View {
                        return binding.root
                    }

                    override fun onBind(item: MenuItem, position: Int) {
                        binding.item = item
                    }
                }
            }
        }
        // The position indexes the constructor's list. If listener is null, the tap only dismisses
        // the popup.
        listView.setOnItemClickListener { _, _, position, _ ->
            listener?.onSelected(list[position])
            popup.dismiss()
        }
    }

    /**
     * listener is declared after init but is read only inside the click lambda, so it can be
     * assigned after construction.
     */
    var listener: OnItemSelectListener? = null

    fun show(anchor: View) {
        // The popup opens below the anchor's left edge, shifted down by UiUtils.dp2px(10f).
        popup.showAsDropDown(anchor, 0, UiUtils.dp2px(10f))
    }
}
