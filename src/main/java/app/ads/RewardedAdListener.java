/*
 * Handles MAX rewarded callbacks. A failed load retries after a delay that grows with
 * AdManager.retryCount, and a successful load resets that count. Hiding the ad or failing to
 * display it starts a new load. A reward is honoured only after a one-minute cooldown, stored as
 * epoch seconds under "adtime"; once it passes, the new time is saved and QuizActivity opens when
 * MainActivity.screen is "quiz".
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.brawl.gem_plus.R;
import com.brawl.gem_plus.activity.QuizActivity;

import app.main.MainActivity;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

/**
 * 獎勵廣告的監聽器實作：載入失敗時以指數退避重試，獲得獎勵後依冷卻時間決定是否啟動對應 Activity。
 */
public final class RewardedAdListener implements MaxRewardedAdListener {

    // --- 廣告顯示流程相關 ---

    @Override public final void onRewardedVideoStarted(final MaxAd ad) {
        Toast.makeText(MainActivity.activity, MainActivity.context.getString(R.string.showad),
                Toast.LENGTH_SHORT).show();
    }

    @Override public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        Instant currentInstant = Instant.now(); // API 26+
        // Counts whole minutes left using integer division. With 1000 stored and now at 1030, it
        // gives 1 - 30/60 = 1, so the reward is refused; at 1060 it gives 0 and passes. When
        // nothing is stored, the default 0 makes the result negative.
        long remainingMinutes = 1 - (currentInstant.getEpochSecond() -
                MainActivity.context.getSharedPreferences("adtime", Context.MODE_PRIVATE).
                        getInt("adtime", 0)) / 60;
        if (remainingMinutes > 0) {
            // Puts the remaining minutes in place of the text "10" in the resource message.
            Toast.makeText(MainActivity.context, MainActivity.context.getString(R.string.tooshort)
                    .replace("10", Long.toString(remainingMinutes)), Toast.LENGTH_SHORT).show();
        } else {
            int currentTime = (int) Instant.now().getEpochSecond();
            SharedPreferences sharedPref = MainActivity.context.getSharedPreferences("adtime", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Stored as an int, because the getInt read above expects an int under this key.
            editor.putInt("adtime", currentTime);
            editor.commit();
            if (MainActivity.screen.equals("quiz")) {
                UiUtils.launchActivity(MainActivity.context, QuizActivity.class);
            }
        }
    }

    // --- 廣告生命週期回呼 ---

    @Override public final void onAdClicked(final MaxAd ad) {}

    @Override public final void onAdDisplayed(final MaxAd ad) {}

    @Override public final void onAdHidden(final MaxAd ad) {
        MainActivity.rewardedAd.loadAd();
    }

    @Override public final void onRewardedVideoCompleted(MaxAd ad) {}

    // --- 廣告錯誤處理與重試機制 ---

    /**
     * 載入廣告失敗時的處理，使用指數退避策略重新請求廣告。
     *
     * @param adUnitId 廣告單元 ID
     * @param error 失敗的錯誤資訊
     */
    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        AdManager.retryCount++;
        // Waits 2^min(6, retryCount) seconds: 2 s after the first failure, then 4, 8 and so on,
        // capped at 64 s from the sixth failure on.
        long delayMillis = TimeUnit.SECONDS.toMillis(
                (long) Math.pow(2, Math.min(6, AdManager.retryCount))
        );
        // The no-argument Handler binds to the looper of the thread that delivers this callback.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(() -> MainActivity.rewardedAd.loadAd(), delayMillis);
    }

    /**
     * 廣告播放失敗時重新載入廣告。
     */
    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        MainActivity.rewardedAd.loadAd();
    }

    // --- 廣告載入成功處理 ---

    /**
     * 廣告成功載入後重置重試次數。
     * Reset retry attempt in {@link RewardedAdListener#onAdLoadFailed(String, MaxError)} on successful load
     */
    @Override
    public final void onAdLoaded(final MaxAd ad) {
        AdManager.retryCount = 0;
    }
}
