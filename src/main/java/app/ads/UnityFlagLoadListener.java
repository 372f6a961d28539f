package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.main.MainActivity;

/**
 * 更新 Unity 廣告載入狀態的旗標監聽器。
 *
 */
public final class UnityFlagLoadListener implements IUnityAdsLoadListener {

    /**
     * 廣告成功載入時，將 unityAdReady 設為 true。
     *
     * @param adUnitId 廣告單元 ID
     */
    @Override
    public final void onUnityAdsAdLoaded(final String adUnitId) {
        // Ready stays true until a later failed load clears it.
        MainActivity.unityAdReady = true;
    }

    /**
     * 廣告載入失敗時，將 unityAdReady 設為 false。
     *
     * @param placementId 廣告單元 ID
     * @param error 載入錯誤型別
     * @param message 錯誤訊息
     */
    @Override
    public final void onUnityAdsFailedToLoad(final String placementId,
                                             final UnityAds.UnityAdsLoadError error,
                                             final String message) {
        // Clearing the flag keeps an earlier success from counting as ready after this failure.
        MainActivity.unityAdReady = false;
    }
}
