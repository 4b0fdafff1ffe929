// Stand-in for the easyads ad SDK's entry: keeps the app's config and loads no ad, telling each listener onLoadFail.
package org.freesdk.easyads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.freesdk.easyads.option.FeedAdOption;
import org.freesdk.easyads.option.FullVideoAdOption;
import org.freesdk.easyads.option.InterstitialAdOption;
import org.freesdk.easyads.option.RewardAdOption;

public final class EasyAds {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static CustomAdConfig config;

    private EasyAds() {
    }

    public static void init(Application app, CustomAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static CustomAdConfig getConfig() {
        return config;
    }

    public static void showReward(Activity activity, RewardAdOption option) {
        RewardAdListener listener = option.getListener();
        if (listener != null) {
            handler.post(() -> listener.onLoadFail(null));
        }
    }

    public static void showFeed(Activity activity, ViewGroup container, FeedAdOption option) {
        fail(option.getListener());
    }

    public static void showFullVideo(Activity activity, FullVideoAdOption option) {
        fail(option.getListener());
    }

    public static void showInterstitial(Activity activity, InterstitialAdOption option) {
        fail(option.getListener());
    }

    public static void showSplash(Activity activity, ViewGroup container, SimpleAdListener listener) {
        fail(listener);
    }

    private static void fail(SimpleAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onLoadFail(null));
        }
    }
}
