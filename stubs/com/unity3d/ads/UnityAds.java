package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Unity Ads SDK: no network; initialisation completes at once, each load is
 * answered through its listener on the main looper as {@link #fill} then stands, and a loaded
 * placement plays when shown.
 */
public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }
    public enum UnityAdsLoadError { NO_FILL }
    public enum UnityAdsShowError { NOT_READY }
    public enum UnityAdsShowCompletionState { COMPLETED }

    /** Set to false to make every load fail with NO_FILL, so the failure paths can run. */
    public static boolean fill = true;
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        // Completes at once and ignores gameId and testMode; the real SDK initializes
        // asynchronously and can report failure.
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Log.i("UnityAds", "load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Log.i("UnityAds", "show " + placementId);
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded");
            return;
        }
        // Start and complete fire at once with nothing played; the real SDK plays the ad in
        // between.
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
