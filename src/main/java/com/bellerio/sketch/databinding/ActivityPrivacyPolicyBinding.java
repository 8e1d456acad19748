/*
 * Gives typed references to the three views of the activity_privacy_policy layout, a back image, a
 * header text and a WebView, plus the ConstraintLayout root. Both inflate overloads pass the
 * inflated root to bind. bind checks each view in turn and throws for the first one missing, so a
 * returned instance always holds all three.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backsketchlist;

    @NonNull
    public final TextView headerSelectList;

    /**
     * The WebView from the layout. Any page loading or settings are left to the caller.
     */
    @NonNull
    public final WebView webView;

    private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backsketchlist,
            @NonNull TextView headerSelectList, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backsketchlist = backsketchlist;
        this.headerSelectList = headerSelectList;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so this returns the layout root itself. attachToParent true then
        // calls addView on parent, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup leaves this block with id naming the view that was not found. Lookups
        // stop at the first failure.
        missingId: {
            id = R.id.backsketchlist;
            ImageView backsketchlist = ViewBindings.findChildViewById(rootView, id);
            if (backsketchlist == null) {
                break missingId;
            }

            id = R.id.headerSelectList;
            TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
            if (headerSelectList == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another top element fails
            // here with a ClassCastException even when all views exist.
            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, backsketchlist, headerSelectList,
                    webView);
        }
        // Example: if webView is missing, id still equals R.id.webView, and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
