/*
 * Wraps the User Messaging Platform consent state. requestConsent refreshes the consent
 * information and, on success, shows the consent form if one is required. canRequestAds then
 * reports whether ads may be requested under the current consent. Both outcomes of requestConsent
 * end in the same ConsentFormErrorListener call.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
  public static ConsentManager instance;
  public final ConsentInformation consentInfo;

  public ConsentManager(Context context) {
      // The ConsentInformation is fetched once per instance and reused by every method.
      consentInfo = UserMessagingPlatform.getConsentInformation(context);
  }



  public final boolean canRequestAds() {
    return consentInfo.canRequestAds();
  }

  public final void refreshPrivacyOptionsStatus() {
      ConsentInformation.PrivacyOptionsRequirementStatus optionsStatus = consentInfo.getPrivacyOptionsRequirementStatus();
      if (optionsStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
          // no privacy options entry point is offered
      }

  }

  public final void requestConsent(final Activity activity, ConsentFormErrorListener listener) {
    // The debug settings force the EEA geography, for devices listed as test devices.
    ConsentDebugSettings debugSettings = (new ConsentDebugSettings.Builder(activity)).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId("YOUR-DEVICE-HERE").build();
    ConsentRequestParameters params = (new ConsentRequestParameters.Builder()).setConsentDebugSettings(debugSettings).build();
    consentInfo.requestConsentInfoUpdate(activity, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
        @Override
        public void onConsentInfoUpdateSuccess() {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {

                @Override
                public final void onConsentFormDismissed(FormError error) {
                    // Called after the form closes, or right away when no form was needed. The
                    // error is null when nothing went wrong, so the listener must accept null.
                    listener.onFormError(error);
                }
            });
        }
    }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
      @Override
      public final void onConsentInfoUpdateFailure(FormError error) {
              // A failed update skips the form and passes its error to the same listener.
              listener.onFormError(error);
      }
    });
  }

  /**
   * One callback for both success and failure of requestConsent. The anonymous callbacks capture
   * the listener, so a null listener throws only when they fire.
   */
  public interface ConsentFormErrorListener {
      void onFormError(FormError error);
  }
}
