// Stand-in for Google's consent platform: no consent form is ever required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, Consumer<Object> onDismissed) {
        // Immediate null callback; real null likewise means no error.
        onDismissed.accept(null);
    }
}
