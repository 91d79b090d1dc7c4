package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK's StartAppAd, which no package registry serves: the members the
 * app calls, showing no ads.
 */
public class StartAppAd {
    public static void disableSplash() {
        Log.d("StartAppAd", "disableSplash: the stand-in has no splash ad");
    }

    /**
     * Only logs; the SDK's showAd shows an interstitial.
     */
    public static void showAd(Context context) {
        Log.d("StartAppAd", "showAd: the stand-in shows no interstitial ad");
    }
}
