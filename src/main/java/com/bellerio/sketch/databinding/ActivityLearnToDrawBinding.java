/*
 * Gives typed, non-null references to the views of the activity_learn_to_draw layout, so callers
 * do not look views up one at a time. Both inflate overloads inflate the layout and pass its root
 * to bind; a caller holding an already inflated root can call bind directly. bind finds every
 * required view by id and wraps the four item views and the mainbanner view in their own binding
 * classes. Only after all of that succeeds does it build the instance. References never change
 * after construction, and getRoot returns the ConstraintLayout at the top of the layout.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed a
 * null check before an object exists.
 */
public final class ActivityLearnToDrawBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose top
     * element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backsketchlist;

    @NonNull
    public final TextView headerSelectList;

    @NonNull
    public final ImageView imgTopBar;

    /**
     * item, item1, item2 and item3 share one binding type. Each wraps a different view found under
     * its own id, so the four hold separate view trees.
     */
    @NonNull
    public final ShimmerItemHomeCategoryBinding item;

    @NonNull
    public final ShimmerItemHomeCategoryBinding item1;

    @NonNull
    public final ShimmerItemHomeCategoryBinding item2;

    @NonNull
    public final ShimmerItemHomeCategoryBinding item3;

    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;

    @NonNull
    public final ImageView premiumBtn;

    @NonNull
    public final RecyclerView rvDrawingList;

    /**
     * The ShimmerFrameLayout itself, held apart from the nested item bindings.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Only stores references. All lookup and checking happens in bind, which is the only caller.
     */
    private ActivityLearnToDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backsketchlist,
            @NonNull TextView headerSelectList, @NonNull ImageView imgTopBar,
            @NonNull ShimmerItemHomeCategoryBinding item, @NonNull ShimmerItemHomeCategoryBinding item1,
            @NonNull ShimmerItemHomeCategoryBinding item2, @NonNull ShimmerItemHomeCategoryBinding item3,
            @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView premiumBtn,
            @NonNull RecyclerView rvDrawingList, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.backsketchlist = backsketchlist;
        this.headerSelectList = headerSelectList;
        this.imgTopBar = imgTopBar;
        this.item = item;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.mainbanner = mainbanner;
        this.premiumBtn = premiumBtn;
        this.rvDrawingList = rvDrawingList;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLearnToDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params for the root, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearnToDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. When attaching is asked for, it happens by addView below, and bind
        // still receives that root. A non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_learn_to_draw, parent, false);
        // attachToParent true with a null parent reaches addView on null, so a caller asking for
        // attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearnToDrawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below. Each id is
        // assigned before its lookup, so at that point id names exactly the view that was not
        // found. Lookups run in a fixed order, and only the first missing view is reported.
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

            id = R.id.imgTopBar;
            ImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBar == null) {
                break missingId;
            }

            // For an included layout, the plain View is found first and then passed to the nested
            // binding's bind. That bind checks its own views and can throw in turn.
            id = R.id.item;
            View item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }
            ShimmerItemHomeCategoryBinding binditem = ShimmerItemHomeCategoryBinding.bind(item);

            id = R.id.item1;
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            ShimmerItemHomeCategoryBinding binditem1 = ShimmerItemHomeCategoryBinding.bind(item1);

            id = R.id.item2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            ShimmerItemHomeCategoryBinding binditem2 = ShimmerItemHomeCategoryBinding.bind(item2);

            id = R.id.item3;
            View item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }
            ShimmerItemHomeCategoryBinding binditem3 = ShimmerItemHomeCategoryBinding.bind(item3);

            id = R.id.mainbanner;
            View mainbanner = ViewBindings.findChildViewById(rootView, id);
            if (mainbanner == null) {
                break missingId;
            }
            ShimmerSmallAllBannerLayoutBinding bindmainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

            id = R.id.premiumBtn;
            ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
            if (premiumBtn == null) {
                break missingId;
            }

            // The resource id rv_drawing_list feeds the field rvDrawingList, so error messages
            // show the underscored resource name.
            id = R.id.rv_drawing_list;
            RecyclerView rvDrawingList = ViewBindings.findChildViewById(rootView, id);
            if (rvDrawingList == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. Arguments must follow the
            // constructor's parameter order, because several of them share a type and a swap would
            // still compile.
            return new ActivityLearnToDrawBinding((ConstraintLayout) rootView, backsketchlist, headerSelectList,
                    imgTopBar, binditem, binditem1, binditem2, binditem3, bindmainbanner, premiumBtn, rvDrawingList,
                    shimmerLayout);
        }
        // Example: if premiumBtn is absent, id still holds R.id.premiumBtn, and getResourceName
        // turns it into the full package:type/entry resource name, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
