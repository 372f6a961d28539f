/*
 * Shows AdManager.bannerContainer once a banner loads. Every other callback is empty, so a failed
 * load leaves the container's visibility unchanged.
 */
package app.ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * 橫幅廣告監聽器：廣告載入成功後顯示廣告容器。
 */
public final class BannerAdListener implements MaxAdViewAdListener {

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // bannerContainer must be assigned before the first load completes, or this line throws.
        AdManager.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override public final void onAdDisplayed(MaxAd ad) {}
    @Override public final void onAdHidden(MaxAd ad) {}
    @Override public final void onAdClicked(MaxAd ad) {}
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public final void onAdExpanded(MaxAd ad) {}
    @Override public final void onAdCollapsed(MaxAd ad) {}
}
