/*
 * Gives typed access to the ten id-bearing views of the activity_trace_help layout that this class
 * requires. inflate builds the tree, may attach it to a parent, and hands it to bind. bind finds
 * each view by id in a fixed order and either builds the object through the private constructor or
 * throws, naming the first id it could not find.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Only bind creates instances. A returned instance has all ten public fields set to non-null views
 * from the same tree as getRoot.
 */
public final class ActivityTraceHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backsketchlist;

    @NonNull
    public final ConstraintLayout conTopBar;

    @NonNull
    public final ImageView icHelp;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final ConstraintLayout nextbtn;

    @NonNull
    public final ImageView scroll0;

    @NonNull
    public final ImageView scroll1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtNext;

    @NonNull
    public final TextView txtdesc;

    /**
     * Arguments must stay in the same order as the call in bind. Several share a type (four
     * ImageView, three TextView, two ConstraintLayout besides the root), so a swap would compile
     * but bind the wrong view.
     */
    private ActivityTraceHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backsketchlist, @NonNull ConstraintLayout conTopBar, @NonNull ImageView icHelp,
            @NonNull LinearLayout linear, @NonNull ConstraintLayout nextbtn, @NonNull ImageView scroll0,
            @NonNull ImageView scroll1, @NonNull TextView title, @NonNull TextView txtNext, @NonNull TextView txtdesc
    ) {
        this.rootView = rootView;
        this.backsketchlist = backsketchlist;
        this.conTopBar = conTopBar;
        this.icHelp = icHelp;
        this.linear = linear;
        this.nextbtn = nextbtn;
        this.scroll0 = scroll0;
        this.scroll1 = scroll1;
        this.title = title;
        this.txtNext = txtNext;
        this.txtdesc = txtdesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTraceHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it without
     * a check.
     */
    @NonNull
    public static ActivityTraceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters. The view
        // is added to parent only in the branch below.
        View root = inflater.inflate(R.layout.activity_trace_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTraceHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its id, then breaks out of this block on null. The code after
        // the block can therefore report exactly which view was missing.
        missingId: {
            id = R.id.backsketchlist;
            ImageView backsketchlist = ViewBindings.findChildViewById(rootView, id);
            if (backsketchlist == null) {
                break missingId;
            }

            id = R.id.conTopBar;
            ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
            if (conTopBar == null) {
                break missingId;
            }

            // Looks up R.id.ic_help for the icHelp field; the resource id and the field name
            // differ in spelling.
            id = R.id.ic_help;
            ImageView icHelp = ViewBindings.findChildViewById(rootView, id);
            if (icHelp == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.nextbtn;
            ConstraintLayout nextbtn = ViewBindings.findChildViewById(rootView, id);
            if (nextbtn == null) {
                break missingId;
            }

            id = R.id.scroll0;
            ImageView scroll0 = ViewBindings.findChildViewById(rootView, id);
            if (scroll0 == null) {
                break missingId;
            }

            id = R.id.scroll1;
            ImageView scroll1 = ViewBindings.findChildViewById(rootView, id);
            if (scroll1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.txtdesc;
            TextView txtdesc = ViewBindings.findChildViewById(rootView, id);
            if (txtdesc == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The cast requires the top element of the
            // layout to be a ConstraintLayout.
            return new ActivityTraceHelpBinding((ConstraintLayout) rootView, backsketchlist, conTopBar, icHelp,
                    linear, nextbtn, scroll0, scroll1, title, txtNext, txtdesc);
        }
        // For example, a layout without txtNext leaves id equal to R.id.txtNext, and
        // getResourceName turns that into the package:id/name text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
