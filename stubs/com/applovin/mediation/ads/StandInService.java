package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX ad service behind MaxAdView, MaxInterstitialAd and MaxRewardedAd:
 * no network; each load is answered through its listener on the main looper, as
 * {@link #fill} then stands.
 */
public final class StandInService {
    /** Set to false to make every MAX load fail, so the failure paths can run. */
    public static boolean fill = true;

    private StandInService() {}

    /** Logs the load, then answers it: on fill, marks the ad ready and reports it loaded. */
    static void load(Object ad, String adUnitId, MaxAdListener listener, Runnable ready) {
        Log.i("AppLovinMAX", "load " + ad.getClass().getSimpleName() + " " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                ready.run();
                listener.onAdLoaded(new MaxAd() {});
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }
}
