/*
 * Stand-in, not Google's User Messaging Platform: hands out the consent state, and stands in for
 * the consent form, which the player accepts at once when consent is required.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.status() == ConsentInformation.REQUIRED) {
            info.setStatus(ConsentInformation.OBTAINED);
        }
        listener.onConsentFormDismissed(null);
    }
}
