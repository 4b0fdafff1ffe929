/*
 * Holds a three-level region tree: provinces contain cities, and each city lists district names.
 */
package com.talberix.ipgeo

class ChinaRegion {
    var provinces: List<Province> = listOf()

    class Province {
        var name: String = ""
        var cities: List<City> = listOf()
    }

    class City {
        var name: String = ""
        var districts: List<String> = listOf()
    }
}
