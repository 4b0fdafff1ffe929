/*
 * Holds one location answer for an IP address, with province, city, district and ISP set after
 * construction.
 */
package com.talberix.ipgeo

class GeoInfo(val ip: String) {
    var province = ""
    var city = ""
    var district = ""
    var isp = ""

    override fun toString(): String {
        return "" + ip +
                "', province='" + province +
                "', city='" + city +
                "', district='" + district +
                "" + isp +
                ""
    }
}
