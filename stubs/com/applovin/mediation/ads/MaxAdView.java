package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

/** Stand-in for AppLovin MAX's banner: an empty View whose loads StandInService answers. */
public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Draws nothing once loaded, unlike a real MAX banner view.
        StandInService.load(this, adUnitId, listener, () -> {});
    }
}
