package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxReward: the app calls nothing on it. */
public interface MaxReward {
}
