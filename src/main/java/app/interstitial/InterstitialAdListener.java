/*
 * Shows every MAX interstitial through MainActivity.interstitialAd as soon as it loads. When a
 * load fails, it falls back to the Unity placement named by R.string.unityadres, but only while
 * MainActivity.unityAdReady is set. All its state comes from MainActivity's static fields, so
 * onCreate must have run before any callback arrives. The other callbacks are left empty.
 */
package app.interstitial;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.brawl.gem_plus.R;
import com.unity3d.ads.UnityAds;

import app.ads.UnityAdsManager;
import app.main.MainActivity;

/**
 * 插頁式廣告監聽器：載入成功後立即顯示；載入失敗且 Unity 廣告已就緒時改播 Unity 廣告。
 */
public final class InterstitialAdListener implements MaxAdListener {

    @Override
    public final void onAdLoaded(MaxAd ad) {
        MainActivity.interstitialAd.showAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        if (MainActivity.unityAdReady) {
            String placementId = MainActivity.context.getString(R.string.unityadres);
            UnityAds.show(MainActivity.activity, placementId, UnityAdsManager.unityShowListener);
            // Load the next Unity ad; UnityLoadListener retries on failure.
            UnityAds.load(placementId, UnityAdsManager.unityLoadListener);
        }
    }

    @Override public final void onAdDisplayed(MaxAd ad) {}
    @Override public final void onAdHidden(MaxAd ad) {}
    @Override public final void onAdClicked(MaxAd ad) {}
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
