package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError: the app calls nothing on it. */
public interface MaxError {
}
