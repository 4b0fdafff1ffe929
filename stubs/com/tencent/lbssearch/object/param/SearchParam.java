// Stand-in for the Tencent search SDK's place-search parameter: keyword and region (city).
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public static class Region {
        private final String city;

        public Region(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }
    }

    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public String getKeyword() {
        return keyword;
    }

    public Region getRegion() {
        return region;
    }
}
