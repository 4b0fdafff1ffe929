/*
 * Lets the user search for an address by keyword within a chosen city, then returns the chosen
 * location to the caller. A timer polls the view model's keyword every 500 ms and starts an AMap
 * or Tencent Map search, at most about once a second. Results land in viewModel.items, whose
 * observer redraws the list. Tapping a result either opens PickupActivity and passes its result
 * straight back, or returns a LocationInfo at once, depending on the "need_pick_detail" extra. The
 * city picker's lists are parsed from an asset JSON on a background executor, and the chosen city
 * is saved in MMKV.
 */
package ltd.lemeng.mockmap.ui.selectaddr

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import cn.wandersnail.commons.base.entity.TickTimer
import cn.wandersnail.commons.util.UiUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.SearchAddrActivityBinding
import ltd.lemeng.mockmap.databinding.SearchResultItemBinding
import ltd.lemeng.mockmap.entity.LocationInfo
import ltd.lemeng.mockmap.entity.ProvinceBean
import ltd.lemeng.mockmap.utis.Util
import galbedex.lib.ui.BaseBindingActivity
import org.json.JSONArray
import picker.PickerItem

/**
 * 地址搜索、选择
 *
 */
class SearchAddrActivity : BaseBindingActivity<SearchAddrViewModel, SearchAddrActivityBinding>() {
    companion object {
        //搜索功能是否受限
        var searchLimited = false
        //输入提示功能是否受限
        var suggestionLimited = false
    }

    private val timer = object : TickTimer(true) {
        override fun onTick() {
            // A search needs a new keyword that differs from the city name and more than 1000 ms
            // since the last attempt. With 500 ms ticks, an attempt at t=0 blocks the ticks at 500
            // and roughly 1000, so the next search comes about 1500 ms later.
            val keyword = viewModel.keyword.value
            if (keyword.isNullOrEmpty()) {
                // An empty keyword clears the list on every tick, not just once, and forgets the
                // last keyword, so typing it again searches again.
                viewModel.items.value = emptyList()
                lastKeyword = ""
            } else if (lastKeyword != keyword && keyword != viewModel.city.value && System.currentTimeMillis() - lastChangeTime > 1000) {
                //城市输入不用搜
                if (Util.isSupportAMap()) {
                    // AMap takes priority. Tencent Map is only tried when AMap is not supported.
                    viewModel.searchByAMap(this@SearchAddrActivity)
                } else if (Util.isSupportTencentMap()){
                    // Tencent search still runs while either search or suggestion is not limited,
                    // and is skipped only when both are.
                    if (!searchLimited || !suggestionLimited) {
                        // Without a Web API secret key, no Tencent request is made at all.
                        if (!Util.getTencentMapWebApiSecretKey().isNullOrEmpty()) {
                            viewModel.searchByTencentMap(this@SearchAddrActivity)
                        }
                    }
                }
                // Both values are recorded even when no search ran, for example when the key is
                // empty, so the same keyword is not retried on later ticks.
                lastChangeTime = System.currentTimeMillis()
                lastKeyword = keyword
            }
        }
    }
    /**
     * Time of the last search attempt, not of the last keystroke. It throttles searches rather
     * than waiting for typing to stop.
     */
    private var lastChangeTime = 0L
    private lateinit var pickLauncher: ActivityResultLauncher<Intent>
    /**
     * Defaults to true when the caller does not set the extra.
     */
    private var needPickDetail = false
    /**
     * Both picker lists stay empty until parseCityJsonData finishes on the executor thread.
     */
    private var options1Items: List<PickerItem> = ArrayList()
    private var options2Items: List<List<ProvinceBean.CityBean>> = ArrayList()
    private var lastKeyword = ""

    override fun getLayoutId(): Int {
        return R.layout.search_addr_activity
    }

    override fun getViewModelClass(): Class<SearchAddrViewModel> {
        return SearchAddrViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.titleView.tvTitle.text = "搜索地址"
        binding.titleView.ivLeft.setOnClickListener {
            onBackPressed()
        }
        // Delay 0 means the first tick can run before the saved city is restored below.
        timer.start(0, 500)
        needPickDetail = intent.getBooleanExtra(
            "need_pick_detail", true)
        // Registered in onCreate because result launchers must be registered before the activity
        // is started. PickupActivity's data is passed back unchanged.
        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                setResult(RESULT_OK, it.data)
                finish()
            }
        }
        val adapter = Adapter()
        binding.recyclerView.adapter = adapter
        viewModel.items.observe(this) {
            // Any change to the list redraws every row.
            adapter.notifyDataSetChanged()
        }
        binding.tvCity.setOnClickListener {
            UiUtils.hideSoftInput(this)
            val cityPicker = OptionsPickerBuilder(this) { provinceIndex, cityIndex, _, _ ->
                if (options2Items.isNotEmpty() && options2Items[provinceIndex].isNotEmpty()) {
                    viewModel.city.value = options2Items[provinceIndex][cityIndex].name
                    MyApplication.mmkv().encode("last_select_city", viewModel.city.value)
                }
            }.setTitleText("选择城市").build()
            //二级选择器
            cityPicker.setPicker(options1Items, options2Items)
            cityPicker.show()
        }
        // Falls back to 北京 when no city was saved before.
        viewModel.city.value = MyApplication.mmkv().decodeString("last_select_city") ?: "北京"
        // Reads and parses the asset off the main thread.
        MyApplication.instance.executor.execute {
            parseCityJsonData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.stop()
    }

    private fun parseCityJsonData() {
        val json = assets.open("province.json").use {
            String(it.readBytes(), Charsets.UTF_8)
        }
        // options2Items is assigned last, so the picker's non-empty check on it only passes once
        // both lists are filled.
        options1Items = parseData(json)
        val options2Items = ArrayList<List<ProvinceBean.CityBean>>()
        for (i in options1Items.indices) {
            val cities = ArrayList<ProvinceBean.CityBean>()
            val areas: MutableList<List<String>> = ArrayList()
            // The cast holds because parseData returns ProvinceBean objects.
            val item = options1Items[i] as ProvinceBean
            for (j in item.cityList.indices) {
                cities.add(item.cityList[j])
                val areaList = ArrayList(item.cityList[j].area)
                areas.add(areaList)
            }
            options2Items.add(cities)
        }
        this.options2Items = options2Items
    }

    /**
     * Each array element is converted back to text and mapped by Gson. If parsing fails midway,
     * the provinces read so far are returned, or an empty list.
     */
    private fun parseData(data: String): ArrayList<ProvinceBean> {
        val result = ArrayList<ProvinceBean>()
        try {
            val jsonArray = JSONArray(data)
            val gson = Gson()
            for (i in 0 until jsonArray.length()) {
                result.add(gson.fromJson(jsonArray.optJSONObject(i).toString(), ProvinceBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = SearchResultItemBinding.inflate(layoutInflater, parent, false)
            val holder = ViewHolder(binding)
            binding.root.setOnClickListener {
                // Reads the position when the row is clicked, so a recycled holder maps to the row
                // it currently shows.
                val item = viewModel.items.value!![holder.layoutPosition]
                // Prefers address, then subTitle, then title. For example, an item with an empty
                // address and a non-empty subTitle returns the subTitle.
                val address = if (!item.address.isNullOrEmpty()) {
                    item.address
                } else if (!item.subTitle.isNullOrEmpty()) {
                    item.subTitle
                } else {
                    item.title
                }
                if (needPickDetail) {
                    val intent = Intent(this@SearchAddrActivity, PickupActivity::class.java)
                    intent.putExtra("latitude", item.latitude)
                    intent.putExtra("longitude", item.longitude)
                    intent.putExtra("address", address)
                    pickLauncher.launch(intent)
                } else {
                    val intent = Intent()
                    intent.putExtra("location_info", LocationInfo().apply {
                        this.address = address
                        latitude = item.latitude
                        longitude = item.longitude
                    })
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = viewModel.items.value!![position]
            // The row shows subTitle as its address line, even when a click would return the
            // address field.
            holder.itemBinding.tvAddress.text = item.subTitle
            holder.itemBinding.tvName.text = item.title
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            // Reports 0 rows before any search has set the list.
            return viewModel.items.value?.size ?: 0
        }
    }

    private inner class ViewHolder(val itemBinding: SearchResultItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
