/*
 * Holds typed references to the views of the activity_image_select layout, so callers skip
 * repeated id lookups. Both inflate overloads inflate that layout and hand its root to bind. bind
 * can also be called directly on a view inflated elsewhere. bind looks up each child by id and
 * stops at the first one missing; otherwise it builds the immutable binding, whose root comes back
 * from getRoot.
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

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnSketch;

  @NonNull
  public final ConstraintLayout btnTrace;

  @NonNull
  public final CardView cardSelectImage;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final TextView headerSelectList;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView trace;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null as
   * annotated.
   */
  private ActivityImageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnSketch, @NonNull ConstraintLayout btnTrace,
      @NonNull CardView cardSelectImage, @NonNull ConstraintLayout conTopBar,
      @NonNull TextView headerSelectList, @NonNull ImageView imgSelect, @NonNull TextView textView,
      @NonNull TextView trace) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSketch = btnSketch;
    this.btnTrace = btnTrace;
    this.cardSelectImage = cardSelectImage;
    this.conTopBar = conTopBar;
    this.headerSelectList = headerSelectList;
    this.imgSelect = imgSelect;
    this.textView = textView;
    this.trace = trace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      // Checks run in field order, so only the first missing view is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSketch;
      ConstraintLayout btnSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnSketch == null) {
        break missingId;
      }

      id = R.id.btnTrace;
      ConstraintLayout btnTrace = ViewBindings.findChildViewById(rootView, id);
      if (btnTrace == null) {
        break missingId;
      }

      id = R.id.cardSelectImage;
      CardView cardSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectImage == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.headerSelectList;
      TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectList == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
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

      // The cast runs only after all nine lookups succeed; a root of another type then throws
      // ClassCastException instead of the missing-view error.
      return new ActivityImageSelectBinding((ConstraintLayout) rootView, btnBack, btnSketch,
          btnTrace, cardSelectImage, conTopBar, headerSelectList, imgSelect, textView, trace);
    }
    // getResourceName gives the full resource name, so a missing btnSketch yields "Missing
    // required view with ID: <package>:id/btnSketch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
