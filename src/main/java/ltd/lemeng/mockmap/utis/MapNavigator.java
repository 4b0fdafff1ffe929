/*
 * Launches route planning in one of three third-party map apps by building each app's URI-scheme
 * query and starting an intent with that URI as data. It also checks which of the apps' packages
 * are installed. Each navigate method appends only the non-empty optional parameters, in a fixed
 * order, to a base URI. The install checks let a caller pick an app before navigating, since
 * startActivity throws ActivityNotFoundException when no app handles the URI.
 */
package ltd.lemeng.mockmap.utis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.wandersnail.commons.util.SystemUtils;

/**
 * map 导航
 */
public class MapNavigator {
    /**
     * These package names are used only by the install checks; the navigate methods reach apps by
     * URI scheme, not by package.
     */
    public static String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static String AMAP_PACKAGE = "com.autonavi.minimap";
    public static String TENCENT_PACKAGE = "com.tencent.map";

    // 调起高德地图导航
    public static void navigateAmap(Context context,String sourceApplication,String sid,String slat,String slon,String sname,String did,String dlat,String dlon,String dname,int dev,int t){
        StringBuilder sb = new StringBuilder("amapuri://route/plan?")
                .append("sourceApplication=").append(sourceApplication);
        // 起点poi ID
        if (!TextUtils.isEmpty(sid)){
            sb.append("&sid=").append(sid);
        }
        // 起点纬度
        if (!TextUtils.isEmpty(slat)){
            sb.append("&slat=").append(slat);
        }
        // 起点经度
        if (!TextUtils.isEmpty(slon)){
            sb.append("&slon=").append(slon);
        }
        // 起点名称
        if (!TextUtils.isEmpty(sname)){
            sb.append("&sname=").append(sname);
        }
        // 终点poi ID
        if (!TextUtils.isEmpty(did)){
            sb.append("&did=").append(did);
        }
        // 终点纬度
        sb.append("&dlat=").append(dlat);
        // 终点经度
        sb.append("&dlon=").append(dlon);
        // 终点名称
        sb.append("&dname=").append(dname);
        // 坐标系类型
        sb.append("&dev=").append(dev);
        // 出行方式
        sb.append("&t=").append(t);
        // 启动高德App
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }


    // 调起百度地图导航
    public static void navigateBaidu(Context context,String src,String origin,String destination,String mode,
                                     String region,String originRegion,String destinationRegion,String sy,
                                     String index,String target,String coordType){
        StringBuilder sb = new StringBuilder("baidumap://map/direction?")
                // 必选
                .append("src=").append(src);
        // 坐标类型 选填
        if (!TextUtils.isEmpty(coordType)){
            sb.append("&coord_type=").append(coordType);
        }
        // 起点
        if (!TextUtils.isEmpty(origin)){
            sb.append("&origin=").append(origin);
        }
        // 终点 选填
        if (!TextUtils.isEmpty(destination)){
            sb.append("&destination=").append(destination);
        }
        // 交通方式 选填
        if (!TextUtils.isEmpty(mode)){
            sb.append("&mode=").append(mode);
        }
        // 所在城市 选填
        if (!TextUtils.isEmpty(region)){
            sb.append("&region=").append(region);
        }
        // 起点区域 选填
        if (!TextUtils.isEmpty(originRegion)){
            sb.append("&origin_region=").append(originRegion);
        }
        // 终点区域 选填
        if (!TextUtils.isEmpty(destinationRegion)){
            sb.append("&destination_region=").append(destinationRegion);
        }
        // 选填
        if (!TextUtils.isEmpty(sy)){
            sb.append("&sy=").append(sy);
        }
        // 路线索引 选填
        if (!TextUtils.isEmpty(index)){
            sb.append("&index=").append(index);
        }
        // 目标页 选填
        if (!TextUtils.isEmpty(target)){
            sb.append("&target=").append(target);
        }

        // Unlike the other two navigate methods, this intent gets only data, with no explicit
        // action or category set.
        Intent intent = new Intent();
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
        
    }

    /**
     * This class keeps no cached result, so each call asks SystemUtils again.
     */
    public static boolean isAmapInstalled(@NonNull Context context) {
        return SystemUtils.isAppInstalled(context, AMAP_PACKAGE);
    }

    public static boolean isBaiduInstalled(@NonNull Context context) {
        return SystemUtils.isAppInstalled(context, BAIDU_PACKAGE);
    }

    /**
     * Short-circuits in the order Amap, Baidu, Tencent, so the later package lookups are skipped
     * once one app is found.
     */
    public static boolean isAnyMapInstalled(@NonNull Context context) {
        return isAmapInstalled(context) || isBaiduInstalled(context) || isTencentInstalled(context);
    }

    /**
     * Checks all three packages on every call; two or more installed gives true, e.g. Amap plus
     * Tencent gives a count of 2.
     */
    public static boolean hasMultipleMapsInstalled(@NonNull Context context) {
        int count = 0;
        if (isAmapInstalled(context)) count++;
        if (isBaiduInstalled(context)) count++;
        if (isTencentInstalled(context)) count++;
        return count > 1;
    }

    public static boolean isTencentInstalled(@NonNull Context context) {
        return SystemUtils.isAppInstalled(context, TENCENT_PACKAGE);
    }

    public static void navigateTencent(Context context, String type, String from, String fromcoord, String to, String tocoord) {
        StringBuilder sb = new StringBuilder("qqmap://map/routeplan?")
                .append("type=").append(TextUtils.isEmpty(type) ? "drive" : type);

        if (!TextUtils.isEmpty(from)) {
            sb.append("&from=").append(from);
        }
        if (!TextUtils.isEmpty(fromcoord)) {
            sb.append("&fromcoord=").append(fromcoord);
        }
        if (!TextUtils.isEmpty(to)) {
            sb.append("&to=").append(to);
        }
        if (!TextUtils.isEmpty(tocoord)) {
            sb.append("&tocoord=").append(tocoord);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }
}
