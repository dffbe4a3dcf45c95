/*
 * Stand-in, not Google's User Messaging Platform: an error of a consent request or form; the
 * stand-in never fails, so it makes none.
 */
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
