/*
 * Robolectric tests that drive MainActivity against the stub ad classes. StandInService.fill and
 * UnityAds.fill decide whether loads succeed. Their answers are posted to the main looper, so the
 * tests idle it to deliver them. Loads and shows are counted from the stubs' log lines, and the
 * rewarded flow is judged by toasts, started activities and the adtime preference.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.StandInService;
import com.brawl.gem_plus.R;
import com.brawl.gem_plus.activity.QuizActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;

import app.ads.AdManager;
import app.ads.UnityAdsManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Static fields outlive a test, so each test starts with ads filling, no retries, no Unity ad
     * and the main screen.
     */
    @Before
    public void reset() {
        StandInService.fill = true;
        UnityAds.fill = true;
        AdManager.retryCount = 0;
        MainActivity.unityAdReady = false;
        MainActivity.screen = "main";
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Counts lines under the tag whose message begins with start, e.g. "load
     * Interstitial_Android".
     */
    private static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(start)).count();
    }

    private static SharedPreferences adtime() {
        return MainActivity.context.getSharedPreferences("adtime", Context.MODE_PRIVATE);
    }

    @Test
    public void start_showsCounterAndQuizButton() {
        MainActivity activity = start();
        assertSame(activity, MainActivity.context);
        assertSame(activity, MainActivity.activity);
        assertEquals("Quiz", ((TextView) activity.findViewById(R.id.quiz)).getText().toString());
        assertNotNull(activity.findViewById(R.id.counter));
    }

    @Test
    public void banner_isShownOnlyOnceLoaded() {
        // Each start builds a new activity; with fill off the banner load fails and the banner
        // stays GONE.
        assertEquals(View.VISIBLE, start().findViewById(R.id.banner).getVisibility());
        StandInService.fill = false;
        assertEquals(View.GONE, start().findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void interstitial_isShownOnLoad_orUnityAdInstead() {
        start();
        // setup() runs the posted load answers, so the interstitial loaded in onCreate is already
        // shown.
        assertEquals(1, logged("AppLovinMAX", "show MaxInterstitialAd"));
        StandInService.fill = false;
        AdManager.loadInterstitial();
        shadowOf(getMainLooper()).idle();
        // The Unity ad loaded during start, so the failed interstitial shows it and loads again:
        // one show, and two loads counting the one after initialization.
        assertEquals(1, logged("UnityAds", "show Interstitial_Android"));
        assertEquals(2, logged("UnityAds", "load Interstitial_Android"));
    }

    @Test
    public void rewarded_opensQuizAndStoresTime() {
        MainActivity activity = start();
        activity.findViewById(R.id.quiz).performClick();
        // The stub plays the rewarded callbacks inside the click, so the toast, the QuizActivity
        // start and the stored time are all visible at once.
        assertTrue(ShadowToast.showedToast("The ad is starting"));
        assertEquals(QuizActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(0, adtime().getInt("adtime", 0));
    }

    @Test
    public void rewarded_withinCooldown_onlyTellsMinutesLeft() {
        MainActivity activity = start();
        // A reward 30 seconds ago, in int epoch seconds, puts the click inside the cooldown.
        adtime().edit().putInt("adtime", (int) Instant.now().getEpochSecond() - 30).commit();
        activity.findViewById(R.id.quiz).performClick();
        assertEquals("Wait 1 more minutes for the next reward", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rewarded_outsideQuiz_onlyStoresTime() {
        MainActivity activity = start();
        // Without the quiz click, screen stays "main": no activity starts, but the time is still
        // stored.
        MainActivity.rewardedAd.showAd();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotEquals(0, adtime().getInt("adtime", 0));
    }

    @Test
    public void rewarded_failedLoadsBackOff_andHiddenAdReloads() {
        StandInService.fill = false;
        start();
        ShadowLooper looper = shadowOf(getMainLooper());
        // Setup itself moves the clock a little, so each check keeps half a second apart from a retry.
        looper.idleFor(Duration.ofMillis(1500));
        // retryCount must reach 1 by 1.5 s and 2 by 2.5 s, stay 2 until 5.5 s, and reach 3 by 6.5
        // s, so the wait after each failure grows.
        assertEquals(1, AdManager.retryCount);
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(2, AdManager.retryCount);
        looper.idleFor(Duration.ofSeconds(3));
        assertEquals(2, AdManager.retryCount);
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(3, AdManager.retryCount);
        StandInService.fill = true;
        // With fill back on, the next retry within eight seconds succeeds and resets retryCount to
        // 0.
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(0, AdManager.retryCount);
        MainActivity.rewardedAd.showAd();
        // Showing spends the loaded ad; the reload started when it is hidden answers only once the
        // looper idles.
        assertFalse(MainActivity.rewardedAd.isReady());
        looper.idle();
        assertTrue(MainActivity.rewardedAd.isReady());
    }

    @Test
    public void unity_loadsSetReadyFlag_andFailedLoadIsRetried() {
        start();
        assertTrue(MainActivity.unityAdReady);
        UnityAds.fill = false;
        UnityAds.load("Interstitial_Android", UnityAdsManager.unityFlagListener);
        shadowOf(getMainLooper()).idle();
        assertFalse(MainActivity.unityAdReady);
        ShadowLog.clear();
        // The first answer runs before the posted fill = true, so it fails and unityLoadListener
        // loads again, which succeeds: two logged loads.
        UnityAds.load("Interstitial_Android", UnityAdsManager.unityLoadListener);
        new Handler(getMainLooper()).post(() -> UnityAds.fill = true);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, logged("UnityAds", "load Interstitial_Android"));
    }

    @Test
    public void counter_endsAtTheLimit() throws InterruptedException {
        TextView counter = start().findViewById(R.id.counter);
        // Waits at most 50 rounds of 50 ms, idling the main looper so that text posted from the
        // counter thread is applied.
        for (int i = 0; i < 50 && !counter.getText().toString().equals("1,000,000"); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("1,000,000", counter.getText().toString());
    }
}
