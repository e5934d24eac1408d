// Stand-in for Google's consent platform: with no server to ask, each update succeeds.
package com.google.android.ump;

import android.app.Activity;
import android.os.*;

import java.util.function.Consumer;

public class ConsentInformation {
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, Runnable onSuccess,
                                         Consumer<Object> onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            onSuccess.run();
        });
    }

    public boolean canRequestAds() {
        // True after any update; the real one also checks the consent status.
        return updated;
    }
}
