/*
 * Stand-in for Google User Messaging Platform (com.google.android.ump), which is not available to
 * this build. It is not the library: no consent service is contacted; consent is never required
 * and ads may always be requested.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Consent is never required here: every update succeeds and ads may always be requested. */
public class ConsentInformation {
    ConsentInformation() {
    }

    /** The success listener is called on the main thread once this call has returned. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         final OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
