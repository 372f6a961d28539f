/*
 * Holds shared static ad state: a retry counter for rewarded loads, the banner container and view,
 * and one listener instance per ad type that every ad of that type reuses. loadInterstitial builds
 * a MAX interstitial from a string-resource ad unit key and stores it in
 * MainActivity.interstitialAd. MainActivity.context and activity must already be set before it is
 * called.
 */
package app.ads;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.brawl.gem_plus.R;

import app.interstitial.InterstitialAdListener;
import app.main.MainActivity;

/**
 * AdManager 是一個抽象工具類別，保存應用程式內廣告相關的共用狀態與監聽器，
 * 並負責載入插頁式廣告（Interstitial Ad）。
 */
public abstract class AdManager {
    // 獎勵廣告載入重試次數（用來控制 exponential backoff）
    public static int retryCount = 0;

    // 廣告容器與廣告控制項
    public static ViewGroup bannerContainer;
    public static MaxAdView bannerView;

    // 廣告事件監聽器實例（用來處理 callback）
    public static final BannerAdListener bannerListener = new BannerAdListener();
    public static final InterstitialAdListener interstitialListener = new InterstitialAdListener();
    public static final RewardedAdListener rewardedListener = new RewardedAdListener();

    // -----------------------------
    // 🎬 插頁式廣告處理
    // -----------------------------

    /**
     * 建立並載入插頁式廣告，並設定事件監聽器。
     */
    public static void loadInterstitial() {
        // Each call replaces the previous interstitial reference instead of reusing it.
        MainActivity.interstitialAd = new MaxInterstitialAd(MainActivity.context.getString(R.string.inadkey), MainActivity.activity);

        // The listener is attached before loadAd so that the load callbacks reach it.
        MainActivity.interstitialAd.setListener(interstitialListener);
        MainActivity.interstitialAd.loadAd();
    }
}
