/*
 * Stand-in, not the AppLovin SDK: keeps the privacy flags in the app's shared preferences.
 */
package com.applovin.sdk;

import android.content.Context;

/**
 * Each setter stores its flag as a boolean in the private preferences file applovin_privacy.
 */
public final class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        store(context, "has_user_consent", hasUserConsent);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        store(context, "do_not_sell", doNotSell);
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        store(context, "is_age_restricted_user", isAgeRestrictedUser);
    }

    private static void store(Context context, String key, boolean value) {
        context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
