/*
 * Gives typed access to the seventeen required views of the activity_trace_paper layout, including
 * a nested binding for an included banner layout. inflate builds the tree, may attach it to a
 * parent, and passes it to bind. bind finds each view in a fixed order. The mainbanner view is
 * handed to ShimmerSmallAllBannerLayoutBinding.bind before the outer lookups go on. Any missing id
 * ends binding with a NullPointerException that names it.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.TouchImageView;

/**
 * Instances exist only through bind. A returned instance has every public field non-null.
 */
public final class ActivityTracePaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar alphaSeek;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView backpreview;

    @NonNull
    public final SeekBar brightnessSeek;

    @NonNull
    public final ImageView icBrightness;

    @NonNull
    public final ImageView icOpacity;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Holds a binding object, not a plain view. Callers reach the banner's inner views through it,
     * and its own root is the view found under R.id.mainbanner.
     */
    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;

    /**
     * Its type is a project class. Assigning the result of the generic findChildViewById to this
     * type inserts a cast, so a view with id objImage of any other class fails in bind with a
     * ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final TouchImageView objImage;

    @NonNull
    public final ImageView relEditRound;

    @NonNull
    public final ImageView relFlip;

    @NonNull
    public final ImageView relLock;

    @NonNull
    public final ImageView timerBg;

    @NonNull
    public final ImageView topbar;

    @NonNull
    public final ImageView tracebottom;

    @NonNull
    public final ImageView tracebottom2;

    @NonNull
    public final TextView txtTime;

    /**
     * Argument order must match the call in bind exactly. Nine parameters are ImageView and two
     * are SeekBar, so a swapped pair would compile and quietly bind the wrong view.
     */
    private ActivityTracePaperBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar alphaSeek,
            @NonNull LottieAnimationView animationView, @NonNull ImageView backpreview, @NonNull SeekBar brightnessSeek,
            @NonNull ImageView icBrightness, @NonNull ImageView icOpacity, @NonNull RelativeLayout mainLayout,
            @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull TouchImageView objImage,
            @NonNull ImageView relEditRound, @NonNull ImageView relFlip, @NonNull ImageView relLock,
            @NonNull ImageView timerBg, @NonNull ImageView topbar, @NonNull ImageView tracebottom,
            @NonNull ImageView tracebottom2, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.alphaSeek = alphaSeek;
        this.animationView = animationView;
        this.backpreview = backpreview;
        this.brightnessSeek = brightnessSeek;
        this.icBrightness = icBrightness;
        this.icOpacity = icOpacity;
        this.mainLayout = mainLayout;
        this.mainbanner = mainbanner;
        this.objImage = objImage;
        this.relEditRound = relEditRound;
        this.relFlip = relFlip;
        this.relLock = relLock;
        this.timerBg = timerBg;
        this.topbar = topbar;
        this.tracebottom = tracebottom;
        this.tracebottom2 = tracebottom2;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTracePaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTracePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so parent only supplies layout
        // parameters here. addView below does the attaching, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_trace_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTracePaperBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup sets id before searching, so when a null result breaks out of this block,
        // id names that view for the error below.
        missingId: {
            id = R.id.alpha_seek;
            SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
            if (alphaSeek == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.backpreview;
            ImageView backpreview = ViewBindings.findChildViewById(rootView, id);
            if (backpreview == null) {
                break missingId;
            }

            id = R.id.brightness_seek;
            SeekBar brightnessSeek = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSeek == null) {
                break missingId;
            }

            id = R.id.ic_brightness;
            ImageView icBrightness = ViewBindings.findChildViewById(rootView, id);
            if (icBrightness == null) {
                break missingId;
            }

            id = R.id.ic_opacity;
            ImageView icOpacity = ViewBindings.findChildViewById(rootView, id);
            if (icOpacity == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mainbanner;
            // Fetched as a plain View because the included layout is wrapped by its own binding
            // class rather than stored directly.
            View mainbanner = ViewBindings.findChildViewById(rootView, id);
            if (mainbanner == null) {
                break missingId;
            }
            // Runs right after mainbanner is found and before the later lookups, so a failure
            // inside the nested bind happens before the remaining outer views are checked.
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

            id = R.id.objImage;
            TouchImageView objImage = ViewBindings.findChildViewById(rootView, id);
            if (objImage == null) {
                break missingId;
            }

            id = R.id.rel_edit_round;
            ImageView relEditRound = ViewBindings.findChildViewById(rootView, id);
            if (relEditRound == null) {
                break missingId;
            }

            id = R.id.rel_flip;
            ImageView relFlip = ViewBindings.findChildViewById(rootView, id);
            if (relFlip == null) {
                break missingId;
            }

            id = R.id.rel_lock;
            ImageView relLock = ViewBindings.findChildViewById(rootView, id);
            if (relLock == null) {
                break missingId;
            }

            id = R.id.timerBg;
            ImageView timerBg = ViewBindings.findChildViewById(rootView, id);
            if (timerBg == null) {
                break missingId;
            }

            id = R.id.topbar;
            ImageView topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tracebottom;
            ImageView tracebottom = ViewBindings.findChildViewById(rootView, id);
            if (tracebottom == null) {
                break missingId;
            }

            id = R.id.tracebottom2;
            ImageView tracebottom2 = ViewBindings.findChildViewById(rootView, id);
            if (tracebottom2 == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The binding_mainbanner object, not
            // the raw view, goes into the mainbanner field, and the cast requires the top element
            // of the layout to be a ConstraintLayout.
            return new ActivityTracePaperBinding((ConstraintLayout) rootView, alphaSeek, animationView, backpreview,
                    brightnessSeek, icBrightness, icOpacity, mainLayout, binding_mainbanner, objImage, relEditRound,
                    relFlip, relLock, timerBg, topbar, tracebottom, tracebottom2, txtTime);
        }
        // For example, if the layout had no timerBg, id would hold R.id.timerBg here, and the
        // thrown message would end with its package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
