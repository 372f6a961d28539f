/*
 * Retries Unity Ads loading without delay or limit. Each failure reloads with this same shared
 * listener, and a successful load does nothing.
 */
package app.ads;

import com.brawl.gem_plus.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.main.MainActivity;

/**
 * Unity 廣告載入監聽器：載入失敗時重新載入。
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, final UnityAds.UnityAdsLoadError error, String message) {
        // Refreshes the shared context from MainActivity before the placement string is read.
        UnityAdsManager.context = MainActivity.activity;
        UnityAds.load(UnityAdsManager.context.getString(R.string.unityadres), UnityAdsManager.unityLoadListener);
    }

    @Override public final void onUnityAdsAdLoaded(String placementId) {}
}
