/*
 * Stand-in, not Google's User Messaging Platform: the consent status, kept in the app's shared
 * preferences. An update, answered at once, makes consent required for the EEA debug geography
 * (until it is obtained) and not required elsewhere.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    static final int UNKNOWN = 0;
    static final int REQUIRED = 1;
    static final int NOT_REQUIRED = 2;
    static final int OBTAINED = 3;

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    int status() {
        return prefs.getInt("status", UNKNOWN);
    }

    void setStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    public boolean canRequestAds() {
        return status() == NOT_REQUIRED || status() == OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        switch (status()) {
            case UNKNOWN:
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            case NOT_REQUIRED:
                return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            // OBTAINED falls here too; the stub derives this from consent status, which the real
            // platform reports separately.
            default:
                return PrivacyOptionsRequirementStatus.REQUIRED;
        }
    }

    /**
     * The failure listener is never called, unlike the real platform, which reports request errors
     * through it.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        if (params.debugGeography != ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA) {
            setStatus(NOT_REQUIRED);
        } else if (status() != OBTAINED) {
            setStatus(REQUIRED);
        }
        successListener.onConsentInfoUpdateSuccess();
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
