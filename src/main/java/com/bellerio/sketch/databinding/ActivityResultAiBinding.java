/*
 * Gives typed references to the seventeen views of the activity_result_ai layout, plus its
 * ConstraintLayout root. The inflate overloads inflate the layout, attach it only through addView
 * when asked, and pass the root to bind. bind finds each view by id in a fixed order and throws on
 * the first one missing. Because of this, an instance exists only when the whole layout is
 * present. Unlike some layouts, it has no nested include bindings; every field is a direct view.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * bind is the only factory, since the constructor is private, so no instance holds a null view.
 */
public final class ActivityResultAiBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so another top element type
     * fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDownloadImg;

    @NonNull
    public final ImageView btnShare;

    /**
     * Typed as CardView, so the layout element under cardView must be a CardView, or it cannot be
     * assigned to this field.
     */
    @NonNull
    public final CardView cardView;

    /**
     * con1 and con2 are ConstraintLayout containers found by their own ids; neither is the root.
     */
    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final ConstraintLayout con2;

    @NonNull
    public final ImageView creatingGif;

    @NonNull
    public final TextView creatingText;

    @NonNull
    public final ImageView imgClose;

    /**
     * imgSketchBtn and imgTraceBtn are ConstraintLayout references despite the img prefix, so only
     * ConstraintLayout and View methods apply to them.
     */
    @NonNull
    public final ConstraintLayout imgSketchBtn;

    @NonNull
    public final ImageView imgTopBar;

    @NonNull
    public final ConstraintLayout imgTraceBtn;

    @NonNull
    public final TextView pleaseWait;

    @NonNull
    public final TextView resultAiMagicText;

    @NonNull
    public final ImageView resultWonderImg;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView trace;

    @NonNull
    public final TextView txtViolate;

    /**
     * Seventeen view parameters, stored in the same order as the fields. Only bind calls this,
     * after every argument has been checked.
     */
    private ActivityResultAiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDownloadImg,
            @NonNull ImageView btnShare, @NonNull CardView cardView, @NonNull ConstraintLayout con1,
            @NonNull ConstraintLayout con2, @NonNull ImageView creatingGif, @NonNull TextView creatingText,
            @NonNull ImageView imgClose, @NonNull ConstraintLayout imgSketchBtn, @NonNull ImageView imgTopBar,
            @NonNull ConstraintLayout imgTraceBtn, @NonNull TextView pleaseWait, @NonNull TextView resultAiMagicText,
            @NonNull ImageView resultWonderImg, @NonNull TextView textView, @NonNull TextView trace,
            @NonNull TextView txtViolate) {
        this.rootView = rootView;
        this.btnDownloadImg = btnDownloadImg;
        this.btnShare = btnShare;
        this.cardView = cardView;
        this.con1 = con1;
        this.con2 = con2;
        this.creatingGif = creatingGif;
        this.creatingText = creatingText;
        this.imgClose = imgClose;
        this.imgSketchBtn = imgSketchBtn;
        this.imgTopBar = imgTopBar;
        this.imgTraceBtn = imgTraceBtn;
        this.pleaseWait = pleaseWait;
        this.resultAiMagicText = resultAiMagicText;
        this.resultWonderImg = resultWonderImg;
        this.textView = textView;
        this.trace = trace;
        this.txtViolate = txtViolate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the result is the layout root. A non-null parent only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.activity_result_ai, parent, false);
        // addView is called on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultAiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before the lookup. A null result breaks here with id naming the
        // failed view, and no later ids are checked.
        missingId: {
            id = R.id.btnDownloadImg;
            ImageView btnDownloadImg = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadImg == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.con2;
            ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
            if (con2 == null) {
                break missingId;
            }

            // creatingGif is a plain ImageView reference. Animation, if any, is up to code outside
            // this binding.
            id = R.id.creatingGif;
            ImageView creatingGif = ViewBindings.findChildViewById(rootView, id);
            if (creatingGif == null) {
                break missingId;
            }

            id = R.id.creatingText;
            TextView creatingText = ViewBindings.findChildViewById(rootView, id);
            if (creatingText == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgSketchBtn;
            ConstraintLayout imgSketchBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgSketchBtn == null) {
                break missingId;
            }

            id = R.id.imgTopBar;
            ImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBar == null) {
                break missingId;
            }

            id = R.id.imgTraceBtn;
            ConstraintLayout imgTraceBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgTraceBtn == null) {
                break missingId;
            }

            // The resource id please_wait feeds the field pleaseWait, so error messages use the
            // underscored name.
            id = R.id.please_wait;
            TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (pleaseWait == null) {
                break missingId;
            }

            id = R.id.resultAiMagicText;
            TextView resultAiMagicText = ViewBindings.findChildViewById(rootView, id);
            if (resultAiMagicText == null) {
                break missingId;
            }

            id = R.id.resultWonderImg;
            ImageView resultWonderImg = ViewBindings.findChildViewById(rootView, id);
            if (resultWonderImg == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.trace;
            TextView trace = ViewBindings.findChildViewById(rootView, id);
            if (trace == null) {
                break missingId;
            }

            id = R.id.txtViolate;
            TextView txtViolate = ViewBindings.findChildViewById(rootView, id);
            if (txtViolate == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned non-null. The argument order must
            // match the constructor, since many arguments share a type and a swap would still
            // compile.
            return new ActivityResultAiBinding((ConstraintLayout) rootView, btnDownloadImg, btnShare, cardView, con1,
                    con2, creatingGif, creatingText, imgClose, imgSketchBtn, imgTopBar, imgTraceBtn, pleaseWait,
                    resultAiMagicText, resultWonderImg, textView, trace, txtViolate);
        }
        // Example: if txtViolate is missing, every earlier lookup passed, id holds
        // R.id.txtViolate, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
