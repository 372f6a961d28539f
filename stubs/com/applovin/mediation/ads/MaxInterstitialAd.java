package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin MAX's interstitial ad, whose loads StandInService answers. */
public class MaxInterstitialAd {
    private final String adUnitId;
    MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInService.load(this, adUnitId, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays a loaded ad through the listener's callbacks; one that isn't loaded fails to display. */
    public void showAd() {
        Log.i("AppLovinMAX", "show " + getClass().getSimpleName() + " " + adUnitId);
        MaxAd ad = new MaxAd() {};
        if (!ready) {
            listener.onAdDisplayFailed(ad, new MaxError() {});
            return;
        }
        ready = false;
        // Displayed and hidden fire at once here with nothing on screen; real MAX calls hidden
        // only when the user closes the ad.
        listener.onAdDisplayed(ad);
        play(ad);
        listener.onAdHidden(ad);
    }

    /** The callbacks between displayed and hidden: none for an interstitial. */
    void play(MaxAd ad) {
    }
}
