// Stand-in for Google Mobile Ads: with no SDK to start, it logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.*;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialized");
        // Calls back synchronously; the real SDK calls back after starting.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
