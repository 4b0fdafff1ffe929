// Stand-in for the AMap search SDK's POI search (a web service): answers from the stand-in's place list, on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

import mapplaces.Places;

public class PoiSearch {
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCity() {
            return city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Places whose name or address contains the keyword, in the query's city when given; result code 1000 is success. */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> items = new ArrayList<>();
        // Type is ignored and every match comes at once; AMap filters by type and pages its
        // results.
        for (Places.Place p : Places.search(query.keyword, query.city)) {
            items.add(new PoiItem(p.name, p.address, new LatLonPoint(p.lat, p.lng)));
        }
        PoiResult result = new PoiResult(query, items);
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }
}
