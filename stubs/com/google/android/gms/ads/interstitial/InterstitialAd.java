// Stand-in for Google Mobile Ads: loads succeed, and each ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.*;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    private boolean shown;

    /**
     * Only logs; the real show opens a full-screen ad.
     */
    public void show(Activity activity) {
        Log.i("MobileAds", shown ? "ad already shown" : "interstitial shown");
        shown = true;
    }
}
