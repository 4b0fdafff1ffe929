// Stand-in for the Tencent search SDK (a web service): answers from the stand-in's place list, on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import mapplaces.Places;

public class TencentSearch {
    private static final int HTTP_OK = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public TencentSearch(Context context, String secretKey) {
    }

    /** Reverse geocoding: the address of the nearest known place. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        LatLng p = param.getLocation();
        Places.Place place = Places.nearest(p.latitude, p.longitude);
        // Only the address is set, where the web service's result carries more fields.
        Geo2AddressResultObject obj = new Geo2AddressResultObject();
        obj.result = new Geo2AddressResultObject.ReverseAddressResult();
        obj.result.address = place.address;
        handler.post(() -> listener.onSuccess(HTTP_OK, obj));
    }

    /** Places whose name or address contains the keyword, in the region's city when given. */
    public void search(SearchParam param, HttpResponseListener<? super SearchResultObject> listener) {
        String city = param.getRegion() == null ? null : param.getRegion().getCity();
        SearchResultObject obj = new SearchResultObject();
        for (Places.Place p : Places.search(param.getKeyword(), city)) {
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.title = p.name;
            d.address = p.address;
            d.latLng = new LatLng(p.lat, p.lng);
            obj.data.add(d);
        }
        // Never calls onFailure and makes no network request.
        handler.post(() -> listener.onSuccess(HTTP_OK, obj));
    }
}
