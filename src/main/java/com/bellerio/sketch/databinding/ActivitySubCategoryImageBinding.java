/*
 * Binds the twelve child views of the activity_sub_category_image layout to final fields, so
 * callers can use them without searching the tree. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind checks each id in turn and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first absent id.
 * getRoot hands back the ConstraintLayout root that bind cast and stored.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivitySubCategoryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the binding, as are the other public views, because bind fails before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnSketch;

  @NonNull
  public final ImageView btnStartDraw;

  @NonNull
  public final ConstraintLayout btnTrace;

  @NonNull
  public final CardView cardImgDraw;

  @NonNull
  public final ScrollView conLayout;

  @NonNull
  public final ImageView imgDraw;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView trace;

  @NonNull
  public final TextView txtTop;

  /**
   * Called only from bind. Several adjacent parameters share a type, so the argument order there
   * must stay aligned with this list, or views would be swapped without a compile error.
   */
  private ActivitySubCategoryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout btnSketch,
      @NonNull ImageView btnStartDraw, @NonNull ConstraintLayout btnTrace,
      @NonNull CardView cardImgDraw, @NonNull ScrollView conLayout, @NonNull ImageView imgDraw,
      @NonNull ImageView imgTopBar, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView trace, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSketch = btnSketch;
    this.btnStartDraw = btnStartDraw;
    this.btnTrace = btnTrace;
    this.cardImgDraw = cardImgDraw;
    this.conLayout = conLayout;
    this.imgDraw = imgDraw;
    this.imgTopBar = imgTopBar;
    this.textView = textView;
    this.textView3 = textView3;
    this.trace = trace;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens below through addView, so bind
    // receives the inflated view itself rather than the parent, while the parent still shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_sub_category_image, parent, false);
    // With attachToParent true, a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id in the listed order; the first miss breaks
   * out with id pointing at it and skips the remaining lookups. For instance, a layout lacking
   * only textView3 gets past the first nine checks and reports textView3.
   */
  @NonNull
  public static ActivitySubCategoryImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.btnStartDraw;
      ImageView btnStartDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDraw == null) {
        break missingId;
      }

      id = R.id.btnTrace;
      ConstraintLayout btnTrace = ViewBindings.findChildViewById(rootView, id);
      if (btnTrace == null) {
        break missingId;
      }

      id = R.id.cardImgDraw;
      CardView cardImgDraw = ViewBindings.findChildViewById(rootView, id);
      if (cardImgDraw == null) {
        break missingId;
      }

      id = R.id.conLayout;
      ScrollView conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.imgDraw;
      ImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.imgTopBar;
      ImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.trace;
      TextView trace = ViewBindings.findChildViewById(rootView, id);
      if (trace == null) {
        break missingId;
      }

      id = R.id.txtTop;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise;
      // it runs only after all twelve lookups have passed.
      return new ActivitySubCategoryImageBinding((ConstraintLayout) rootView, btnBack, btnSketch,
          btnStartDraw, btnTrace, cardImgDraw, conLayout, imgDraw, imgTopBar, textView, textView3,
          trace, txtTop);
    }
    // Resolves the failing integer id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
