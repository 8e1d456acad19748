/*
 * Gives the sketch help screen typed access to ten required views from its layout. inflate creates
 * the tree and delegates to bind. bind finds each id under the root in order and either returns a
 * fully populated holder or throws, naming the first missing id.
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
 * Fields are final and set only through bind, so each instance refers to a single view tree.
 */
public final class ActivitySketchHelpBinding implements ViewBinding {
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

  private ActivitySketchHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backsketchlist, @NonNull ConstraintLayout conTopBar,
      @NonNull ImageView icHelp, @NonNull LinearLayout linear, @NonNull ConstraintLayout nextbtn,
      @NonNull ImageView scroll0, @NonNull ImageView scroll1, @NonNull TextView title,
      @NonNull TextView txtNext, @NonNull TextView txtdesc) {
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
  public static ActivitySketchHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is the layout's root and not
    // the parent. That is what bind expects.
    View root = inflater.inflate(R.layout.activity_sketch_help, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchHelpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Ten ids are checked in sequence, and the first one not found decides the error message.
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

      // The field is named icHelp, but it is looked up by the underscored ic_help id.
      id = R.id.ic_help;
      ImageView icHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.linear;
      // This is the only lookup in this holder typed as LinearLayout.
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

      // This line is reached only when none of the ten lookups returned null. The cast to
      // ConstraintLayout fails with a ClassCastException for any other root type.
      return new ActivitySketchHelpBinding((ConstraintLayout) rootView, backsketchlist, conTopBar,
          icHelp, linear, nextbtn, scroll0, scroll1, title, txtNext, txtdesc);
    }
    // The id kept from the failed lookup is resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
