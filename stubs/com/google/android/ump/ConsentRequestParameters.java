/*
 * Stand-in, not Google's User Messaging Platform: the parameters of a consent info update.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    final int debugGeography;

    private ConsentRequestParameters(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class Builder {
        private int debugGeography;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.debugGeography = settings.debugGeography;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugGeography);
        }
    }
}
