/*
 * Main screen that starts every ad source in onCreate and publishes itself and its ads through
 * static fields, which listeners in other classes read. The banner and rewarded ads get their
 * listener before loading, and the interstitial loads through AdManager.loadInterstitial(). Unity
 * Ads loads its placement only once initialization completes, and a background thread runs the
 * counter. The quiz button marks screen as "quiz" and shows the rewarded ad if one is loaded.
 */
package app.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.brawl.gem_plus.R;
import com.unity3d.ads.UnityAds;

import app.ads.AdManager;
import app.ads.CountUpRunnable;
import app.ads.UiUtils;
import app.ads.UnityAdsManager;

/**
 * 主畫面：啟動橫幅、插頁式、獎勵與 Unity 廣告，以及計數動畫。
 */
public class MainActivity extends Activity {

    public static Activity context;
    public static MainActivity activity;
    public static MaxInterstitialAd interstitialAd;
    public static MaxRewardedAd rewardedAd;
    public static boolean unityAdReady = false;
    // "quiz" once the quiz was asked for
    public static String screen = "main";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before any ad loads, because ad callbacks read MainActivity.context and activity; a
        // newer instance replaces both.
        context = activity = this;
        TextView counter = findViewById(R.id.counter);
        // First use of UiUtils, on the main thread, so that its Handler binds to the main looper.
        counter.setText(UiUtils.formatNumber(0));

        AdManager.bannerContainer = findViewById(R.id.banner);
        AdManager.bannerView = new MaxAdView(getString(R.string.banneradkey), this);
        AdManager.bannerView.setListener(AdManager.bannerListener);
        AdManager.bannerContainer.addView(AdManager.bannerView);
        AdManager.bannerView.loadAd();

        AdManager.loadInterstitial();

        rewardedAd = MaxRewardedAd.getInstance(getString(R.string.rewardadkey), this);
        rewardedAd.setListener(AdManager.rewardedListener);
        rewardedAd.loadAd();

        UnityAds.initialize(this, getString(R.string.unitygameid), false, new UnityAdsManager() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(getString(R.string.unityadres), unityFlagListener);
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
        });

        new Thread(new CountUpRunnable(new int[1], 300000, counter, 100)).start();

        findViewById(R.id.quiz).setOnClickListener(view -> {
            // Set even when no ad is ready, and before showAd, since the rewarded callbacks can
            // run inside showAd and read it.
            screen = "quiz";
            if (rewardedAd.isReady()) {
                rewardedAd.showAd();
            }
        });
    }
}
