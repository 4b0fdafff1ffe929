/*
 * Sends one IP lookup to several sources through IPGeo and keeps only the answers that name a
 * province and city. The answers can be read as they are or condensed into at most two agreed
 * entries. request resets the shared list and counter, then starts each lookup through runTask,
 * and it refuses new work while running is set. The shared callback adds each accepted answer,
 * notifies the listener and decrements the counter, and it clears running once every started task
 * has reported. mostLikelyResults then votes on each field of the collected answers.
 */
package com.talberix.ipgeo

import android.content.Context

class MultiChannelIpGeoRequester {
    private var running = false
    private var taskCount = 0
    private val list = ArrayList<Result>()
    private val ipGeo = IPGeo()
    /**
     * Every answer, accepted or not, decrements taskCount under the instance lock, so running
     * clears only after each started lookup has reported.
     */
    private val callback = object : IPGeo.GeoCallback {
        override fun onResult(source: String, info: GeoInfo?) {
            synchronized(this@MultiChannelIpGeoRequester) {
                if (info != null && isValidValue(info.province) && isValidValue(info.city)) {
                    ipGeo.printDebug("$source$info")
                    list.add(Result(source, info))
                    listener?.onResultChange()
                }
                taskCount--
                if (taskCount <= 0) {
                    running = false
                }
            }
        }
    }

    data class Result(val source: String, val geo: GeoInfo) {
        override fun toString(): String {
            return "Result(source=$source" + geo + ')'
        }
    }

    interface OnResultChangeListener {
        fun onResultChange()
    }

    companion object {
        const val ERR_CODE_OK = 0
        const val ERR_CODE_BUSY = 1
        const val ERR_CODE_INVALID_IPV4 = 2
    }

    /**
     * Invoked once per accepted result, while the requester's lock is held.
     */
    var listener: OnResultChangeListener? = null

    private fun runTask(runnable: Runnable) {
        // The counter is raised before the task runs, so a callback delivered during run() already
        // counts its own task.
        taskCount++
        runnable.run()
    }

    private fun isValidValue(value: String): Boolean {
        // Blank values and any casing of "unknown" count as missing.
        return value.trim().isNotEmpty() && value != "" && !value.equals("unknown", true)
    }

    // Counts a value, merging it into an existing key when one contains the other
    private fun count(key: String, map: HashMap<String, Int>) {
        // Empty values are not counted. For example, with {Hangzhou=1}, the key "Hangzhou City"
        // contains "Hangzhou", so it raises the existing shorter key to 2. The first match in
        // HashMap iteration order wins.
        if (key.isNotEmpty()) {
            var mapKey: String? = null
            for (k in map.keys) {
                if (k.contains(key) || key.contains(k)) {
                    mapKey = k
                    break
                }
            }
            if (mapKey == null) {
                map[key] = 1
            } else {
                map[mapKey] = map[mapKey]!! + 1
            }
        }
    }

    /**
     * Sorts ascending by count and then reverses, so {a=1, b=3} becomes [b=3, a=1]; equal counts
     * end up in reverse HashMap order.
     */
    private fun sortMap(map: HashMap<String, Int>): List<MutableMap.MutableEntry<String, Int>> {
        val list = map.entries.toMutableList()
        if (list.size > 1) {
            list.sortBy { it.value }
        }
        list.reverse()
        return list
    }

    // Falls back to the only entry when the list has a single one
    private fun getMapKey(
        list: List<MutableMap.MutableEntry<String, Int>>, index: Int
    ): String {
        // For example, index 1 on a one-entry list returns that entry's key, and an empty list
        // returns an empty string.
        var idx = index
        return if (idx < list.size)
            list[idx].key
        else {
            if (list.size == 1) idx = 0
            else return ""
            list[idx].key
        }
    }

    /**
     * With two or fewer results, the accepted answers are returned unchanged. Otherwise candidate
     * i takes the i-th most frequent value of each field separately, so the second candidate may
     * combine values that no single source reported together.
     */
    val mostLikelyResults: List<GeoInfo>
        get() {
            val lr = originResults
            if (lr.size <= 2) {
                val list = ArrayList<GeoInfo>()
                for (e in lr) list.add(e.geo)
                return list
            }
            val provinceMap = HashMap<String, Int>()
            val cityMap = HashMap<String, Int>()
            val districtMap = HashMap<String, Int>()
            val ispMap = HashMap<String, Int>()
            val ipMap = HashMap<String, Int>()
            for (e in lr) {
                count(e.geo.province, provinceMap)
                count(e.geo.city, cityMap)
                count(e.geo.district, districtMap)
                count(e.geo.isp, ispMap)
                count(e.geo.ip, ipMap)
            }
            val provinceList = sortMap(provinceMap)
            val cityList = sortMap(cityMap)
            val districtList = sortMap(districtMap)
            val ispList = sortMap(ispMap)
            val ipList = sortMap(ipMap)
            var maxSize = 2
            // Only one candidate is built when each field has exactly one distinct value after
            // merging, as when three sources agree on everything.
            if (provinceList.size == 1 && cityList.size == 1 && districtList.size == 1 && ispList.size == 1 && ipList.size == 1) maxSize =
                1
            val list = ArrayList<GeoInfo>()
            for (i in 0 until maxSize) {
                val info = GeoInfo(getMapKey(ipList, i))
                info.province = getMapKey(provinceList, i)
                info.city = getMapKey(cityList, i)
                info.district = getMapKey(districtList, i)
                info.isp = getMapKey(ispList, i)
                list.add(info)
            }
            return list
        }
    /**
     * A copy in arrival order; results added later do not appear in it.
     */
    val originResults: List<Result>
        get() = list.toList()

    /**
     * Returns ERR_CODE_BUSY while a batch is still outstanding, leaving the earlier results
     * untouched. Otherwise it starts nine lookups given the address, or twelve with
     * fromBackupSources. Without an address, it starts four lookups that are not given one.
     */
    fun request(context: Context, ipv4: String?, fromBackupSources: Boolean): Int {
        if (running) return ERR_CODE_BUSY
        if (ipv4 != null && ipv4.isNotEmpty()) {
            if (!ipv4.matches("".toRegex())) return ERR_CODE_INVALID_IPV4
        }
        running = true
        // Reset before any task starts, so the counter and list reflect only this batch.
        taskCount = 0
        list.clear()
        ipGeo.load(context)
        if (ipv4 != null && ipv4.isNotEmpty()) {
            runTask { ipGeo.getGeoIpCn(ipv4, callback) }
            runTask { ipGeo.getGeoBaidu(ipv4, callback) }
            runTask { ipGeo.getGeoPconline(ipv4, callback) }
            runTask { ipGeo.getGeo52vmy(ipv4, callback) }
            runTask { ipGeo.getGeoIpShuDi(ipv4, callback) }
            runTask { ipGeo.getGeoPearktrue(ipv4, callback) }
            runTask { ipGeo.getGeoVore(ipv4, callback) }
            runTask { ipGeo.getGeoIp138(ipv4, callback) }
            runTask { ipGeo.getGeoIp9(ipv4, callback) }
            if (fromBackupSources) {
                runTask { ipGeo.getGeoCip(callback) }
                runTask { ipGeo.getGeoIpip(callback) }
                runTask { ipGeo.getGeoUseragentInfo(callback) }
            }
        } else {
            runTask { ipGeo.getGeoCip(callback) }
            runTask { ipGeo.getGeoIpip(callback) }
            runTask { ipGeo.getGeoUseragentInfo(callback) }
            runTask { ipGeo.getGeoPconline("", callback) }
        }
        return ERR_CODE_OK
    }

}
