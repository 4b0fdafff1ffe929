/*
 * Lists a set of permission items and shows, for each, its name, its purpose and whether the app
 * holds it now. Items given through setData are kept in data even before the view exists, and
 * updateList rebuilds the rows only while listLayout is set. onResume refreshes the rows, so
 * changes made in the system settings show up on return. Tapping a row or the settings link opens
 * the app's details page in the system settings.
 */
package galbedex.lib.ui.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import galbedex.lib.R
import galbedex.lib.entity.PermissionItem

/**
 * Lists the app's permissions with what each is for and whether it is granted; a tap opens the
 * app's page in the system settings, where they are managed.
 */
class PermissionFragment : Fragment() {
    /**
     * Kept apart from the views so setData works before onCreateView and survives the view being
     * destroyed and rebuilt.
     */
    private val data = arrayListOf<PermissionItem>()
    private var listLayout: LinearLayout? = null

    fun setData(list: List<PermissionItem>) {
        data.clear()
        data.addAll(list)
        // Without a view the rows are built later, in onResume.
        if (listLayout != null) {
            updateList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.basemodule_permission_fragment, container, false)
        listLayout = view.findViewById(R.id.layoutPermissionList)
        view.findViewById<View>(R.id.tvGoPermissionSettings).setOnClickListener { goAppSettings() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so updateList does nothing while no view exists and the old layout is not held.
        listLayout = null
    }

    override fun onResume() {
        super.onResume()
        // States may have changed in the system settings
        updateList()
    }

    private fun updateList() {
        val layout = listLayout ?: return
        // Rows are rebuilt from scratch each time, so calling this repeatedly never duplicates
        // them.
        layout.removeAllViews()
        data.forEach { item ->
            val itemView = layoutInflater.inflate(R.layout.basemodule_permission_item, layout, false)
            itemView.findViewById<TextView>(R.id.tvPermissionName).text = item.name
            itemView.findViewById<TextView>(R.id.tvPermissionDesc).text = item.desc
            // Each state is checked live against the system, not stored in the item.
            val granted = ContextCompat.checkSelfPermission(requireContext(), item.permission) == PackageManager.PERMISSION_GRANTED
            itemView.findViewById<TextView>(R.id.tvPermissionState).text = if (granted) "已允许" else "未允许"
            itemView.setOnClickListener { goAppSettings() }
            layout.addView(itemView)
        }
    }

    private fun goAppSettings() {
        // The package URI sends the user straight to this app's page rather than the general app
        // list.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName))
        startActivity(intent)
    }
}
