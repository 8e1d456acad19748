/*
 * Gives typed references to the views of the activity_main_new layout, including a nested binding
 * for the mainNative include. Both inflate overloads inflate the layout and pass its root to bind;
 * bind can also take a root inflated elsewhere. bind checks that six views are present, stopping
 * at the first one that is missing. Only then does it build the instance, whose root getRoot
 * returns.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivityMainNewBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the cast root, so the layout's top element must be a
     * ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtnAll;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView done;

    /**
     * Wraps the included view found under mainNative. The view it covers is checked by
     * MainSmallNativeBottomButtonBinding.bind, not here.
     */
    @NonNull
    public final MainSmallNativeBottomButtonBinding mainNative;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView4;

    private ActivityMainNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnAll,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView done,
            @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.backBtnAll = backBtnAll;
        this.constraintLayout3 = constraintLayout3;
        this.done = done;
        this.mainNative = mainNative;
        this.recyclerView = recyclerView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so this returns the layout root itself. A non-null parent is
        // used only to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        // Attaching calls addView on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup jumps out of this block with id still set to the missing view's id,
        // which the code after the block reports.
        missingId: {
            id = R.id.back_btn_all;
            ImageView backBtnAll = ViewBindings.findChildViewById(rootView, id);
            if (backBtnAll == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.done;
            ImageView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            // The include is found as a plain View and then bound. A failure inside the nested
            // bind throws from there, with that layout's own missing id.
            id = R.id.mainNative;
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            MainSmallNativeBottomButtonBinding bindmainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null, so every @NonNull field is
            // actually filled.
            return new ActivityMainNewBinding((ConstraintLayout) rootView, backBtnAll, constraintLayout3, done,
                    bindmainNative, recyclerView, textView4);
        }
        // Example: if back_btn_all is absent, the message ends with the resource name containing
        // back_btn_all, not the field name backBtnAll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
