// Stand-in data for the AMap and Tencent search stand-ins: a small list of well-known places they answer from.
package mapplaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        /** GCJ-02, as the Chinese map SDKs use. */
        public final double lat;
        public final double lng;

        Place(String name, String address, String city, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static final List<Place> ALL = Arrays.asList(
            new Place("天安门广场", "北京市东城区东长安街", "北京市", 39.903740, 116.397827),
            new Place("故宫博物院", "北京市东城区景山前街4号", "北京市", 39.916345, 116.397155),
            new Place("北京首都国际机场", "北京市顺义区首都机场路", "北京市", 40.079857, 116.603112),
            new Place("东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "上海市", 31.239703, 121.499740),
            new Place("外滩", "上海市黄浦区中山东一路", "上海市", 31.240689, 121.490317),
            new Place("上海虹桥国际机场", "上海市长宁区虹桥路2550号", "上海市", 31.197875, 121.336319),
            new Place("广州塔", "广东省广州市海珠区阅江西路222号", "广州市", 23.106414, 113.324553),
            new Place("世界之窗", "广东省深圳市南山区深南大道9037号", "深圳市", 22.534599, 113.973129),
            new Place("西湖风景名胜区", "浙江省杭州市西湖区龙井路1号", "杭州市", 30.242865, 120.149136),
            new Place("成都大熊猫繁育研究基地", "四川省成都市成华区熊猫大道1375号", "成都市", 30.733110, 104.146228),
            new Place("大雁塔", "陕西省西安市雁塔区雁塔路", "西安市", 34.218190, 108.964590),
            new Place("秦始皇帝陵博物院", "陕西省西安市临潼区秦陵北路", "西安市", 34.384930, 109.278490),
            new Place("黄鹤楼", "湖北省武汉市武昌区蛇山西山坡特1号", "武汉市", 30.544640, 114.302430),
            new Place("夫子庙", "江苏省南京市秦淮区贡院街", "南京市", 32.020420, 118.788780));

    private Places() {
    }

    /** The place nearest to the point (great-circle distance). */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : ALL) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Places whose name or address contains the keyword, within the city when one is given. */
    public static List<Place> search(String keyword, String city) {
        List<Place> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        String k = keyword.trim();
        String c = city == null ? "" : trimCity(city.trim());
        for (Place p : ALL) {
            if (!c.isEmpty() && !trimCity(p.city).equals(c)) {
                continue;
            }
            if (p.name.contains(k) || p.address.contains(k)) {
                list.add(p);
            }
        }
        return list;
    }

    private static String trimCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1);
        double r2 = Math.toRadians(lat2);
        double dLat = r2 - r1;
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(r1) * Math.cos(r2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
