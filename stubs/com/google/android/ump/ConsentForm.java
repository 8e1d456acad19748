/*
 * Stand-in for Google User Messaging Platform (com.google.android.ump), which is not available to
 * this build. It is not the library: no consent service is contacted; consent is never required
 * and ads may always be requested.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
