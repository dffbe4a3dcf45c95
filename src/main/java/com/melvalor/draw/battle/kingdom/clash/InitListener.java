/*
 * Completion listener passed to MobileAds.initialize in AdManager.InitAds; it logs the
 * initialization status at error level under AdManager's tag.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    @Override
    final public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.e("AdManagerAdmob", "onInitializationComplete=" + initializationStatus);
    }
}
