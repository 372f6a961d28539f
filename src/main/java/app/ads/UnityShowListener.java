/*
 * Receives Unity Ads show events and ignores all four of them: failure, start, click and
 * completion. Nothing here reloads or rewards after a shown ad.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity 廣告播放過程中的監聽器實作。
 * <p>
 * 備註：所有回呼皆為空實作。
 */
public final class UnityShowListener implements IUnityAdsShowListener {

    @Override public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

    @Override public final void onUnityAdsShowStart(String placementId) {}

    @Override public final void onUnityAdsShowClick(String placementId) {}

    @Override public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {}
}
