package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd: the app calls nothing on it. */
public interface MaxAd {
}
