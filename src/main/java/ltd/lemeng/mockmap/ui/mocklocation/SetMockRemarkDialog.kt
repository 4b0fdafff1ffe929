/*
 * Shows a dialog that cannot be cancelled, where the user enters a remark for a location; it also
 * displays the location's address and coordinates. A remark that is not empty is written into
 * info.title, and that same object goes to the callback after the dialog closes.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import cn.wandersnail.commons.util.ToastUtils
import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ltd.lemeng.mockmap.databinding.SetRemarkForMockBinding
import ltd.lemeng.mockmap.entity.LocationInfo

@SuppressLint("SetTextI18n")
class SetMockRemarkDialog(private val activity: AppCompatActivity) {
    fun show(info: LocationInfo, callback: (info: LocationInfo) -> Unit) {
        val binding = SetRemarkForMockBinding.inflate(activity.layoutInflater)
        binding.tvAddress.text = info.address
        // Longitude comes first, then latitude, each to five decimals; for example, 116.4 and 39.9
        // show as 116.40000,39.90000.
        binding.tvLatLng.text = "${String.format("%.5f", info.longitude)},${String.format("%.5f", info.latitude)}"
        val dialog = AlertDialog.Builder(activity)
            .setTitle("设置地址备注")
            .setView(binding.root)
            .setPositiveButton("确定", null)
            .create()
        dialog.setCancelable(false)
        dialog.show()
        // getButton only returns the button after show(), hence this order. Replacing the listener
        // here keeps AlertDialog from closing itself, so an empty remark leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val text = binding.etRemark.text?.toString() ?: ""
            if (text.isEmpty()) {
                ToastUtils.show("备注不能为空")
            } else {
                info.title = text
                dialog.dismiss()
                callback(info)
            }
        }
    }
}
