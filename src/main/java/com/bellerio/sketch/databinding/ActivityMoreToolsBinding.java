/*
 * Gives typed references to the views of the activity_more_tools layout: a back button, five
 * ConstraintLayout containers, four titles, a premium button and a nested banner binding. Each
 * inflate overload inflates the layout without attaching it through the inflater and passes the
 * root to bind. bind looks up twelve ids in a fixed order and builds the instance only if every
 * one is found. On the first missing view it throws an exception naming that view. getRoot returns
 * the root cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * The private constructor means bind is the only way in, so a caller never sees a partly filled
 * instance.
 */
public final class ActivityMoreToolsBinding implements ViewBinding {
    /**
     * Holds the root passed to bind after the cast. A top element that is not a ConstraintLayout
     * fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout conAiBGRemover;

    @NonNull
    public final ConstraintLayout conDrawingPad;

    @NonNull
    public final ConstraintLayout conDrawingText;

    @NonNull
    public final ConstraintLayout conLearnToDraw;

    @NonNull
    public final ConstraintLayout conTopBar;

    /**
     * Under the same id mainbanner, this layout binds ShimmerBigBannerLayoutBinding, while
     * activity_learn_to_draw binds ShimmerSmallAllBannerLayoutBinding. The nested type depends on
     * the layout, not the id.
     */
    @NonNull
    public final ShimmerBigBannerLayoutBinding mainbanner;

    @NonNull
    public final ImageView premiumBtn;

    /**
     * titlAiBGRemover, titlDrawingPad and titlDrawingText are spelled without the trailing e that
     * titleLearnToDraw has. Each matches its resource id exactly, so lookups use those spellings.
     */
    @NonNull
    public final TextView titlAiBGRemover;

    @NonNull
    public final TextView titlDrawingPad;

    @NonNull
    public final TextView titlDrawingText;

    @NonNull
    public final TextView titleLearnToDraw;

    /**
     * Only assigns. Every argument has already been null-checked by bind.
     */
    private ActivityMoreToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout conAiBGRemover, @NonNull ConstraintLayout conDrawingPad,
            @NonNull ConstraintLayout conDrawingText, @NonNull ConstraintLayout conLearnToDraw,
            @NonNull ConstraintLayout conTopBar, @NonNull ShimmerBigBannerLayoutBinding mainbanner,
            @NonNull ImageView premiumBtn, @NonNull TextView titlAiBGRemover, @NonNull TextView titlDrawingPad,
            @NonNull TextView titlDrawingText, @NonNull TextView titleLearnToDraw) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.conAiBGRemover = conAiBGRemover;
        this.conDrawingPad = conDrawingPad;
        this.conDrawingText = conDrawingText;
        this.conLearnToDraw = conLearnToDraw;
        this.conTopBar = conTopBar;
        this.mainbanner = mainbanner;
        this.premiumBtn = premiumBtn;
        this.titlAiBGRemover = titlAiBGRemover;
        this.titlDrawingPad = titlDrawingPad;
        this.titlDrawingText = titlDrawingText;
        this.titleLearnToDraw = titleLearnToDraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params from the inflater and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root. Attaching, if
        // requested, is done by addView on the next lines, which throws if parent is null.
        View root = inflater.inflate(R.layout.activity_more_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreToolsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first. A null result then breaks out of this block carrying that id,
        // so the error below names the view that failed. Later ids are not checked once one fails.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.conAiBGRemover;
            ConstraintLayout conAiBGRemover = ViewBindings.findChildViewById(rootView, id);
            if (conAiBGRemover == null) {
                break missingId;
            }

            id = R.id.conDrawingPad;
            ConstraintLayout conDrawingPad = ViewBindings.findChildViewById(rootView, id);
            if (conDrawingPad == null) {
                break missingId;
            }

            id = R.id.conDrawingText;
            ConstraintLayout conDrawingText = ViewBindings.findChildViewById(rootView, id);
            if (conDrawingText == null) {
                break missingId;
            }

            id = R.id.conLearnToDraw;
            ConstraintLayout conLearnToDraw = ViewBindings.findChildViewById(rootView, id);
            if (conLearnToDraw == null) {
                break missingId;
            }

            id = R.id.conTopBar;
            ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
            if (conTopBar == null) {
                break missingId;
            }

            // The banner is found as a plain View and passed to the nested binding's bind, which
            // checks its own children and may throw with its own missing id.
            id = R.id.mainbanner;
            View mainbanner = ViewBindings.findChildViewById(rootView, id);
            if (mainbanner == null) {
                break missingId;
            }
            ShimmerBigBannerLayoutBinding bindmainbanner = ShimmerBigBannerLayoutBinding.bind(mainbanner);

            id = R.id.premiumBtn;
            ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
            if (premiumBtn == null) {
                break missingId;
            }

            id = R.id.titlAiBGRemover;
            TextView titlAiBGRemover = ViewBindings.findChildViewById(rootView, id);
            if (titlAiBGRemover == null) {
                break missingId;
            }

            id = R.id.titlDrawingPad;
            TextView titlDrawingPad = ViewBindings.findChildViewById(rootView, id);
            if (titlDrawingPad == null) {
                break missingId;
            }

            id = R.id.titlDrawingText;
            TextView titlDrawingText = ViewBindings.findChildViewById(rootView, id);
            if (titlDrawingText == null) {
                break missingId;
            }

            id = R.id.titleLearnToDraw;
            TextView titleLearnToDraw = ViewBindings.findChildViewById(rootView, id);
            if (titleLearnToDraw == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. Argument order must match the
            // constructor, since many arguments share a type and a swap would still compile.
            return new ActivityMoreToolsBinding((ConstraintLayout) rootView, btnBack, conAiBGRemover, conDrawingPad,
                    conDrawingText, conLearnToDraw, conTopBar, bindmainbanner, premiumBtn, titlAiBGRemover,
                    titlDrawingPad, titlDrawingText, titleLearnToDraw);
        }
        // Example: with conDrawingPad absent, id holds R.id.conDrawingPad, and the message ends
        // with its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
