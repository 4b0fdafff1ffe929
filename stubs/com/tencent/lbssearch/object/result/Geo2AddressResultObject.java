// Stand-in for the Tencent search SDK's reverse-geocoding result.
package com.tencent.lbssearch.object.result;

public class Geo2AddressResultObject {
    public static class ReverseAddressResult {
        public String address;
    }

    public ReverseAddressResult result;
}
