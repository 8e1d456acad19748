/*
 * Wraps the views of the dialog_rate_layout layout, including five star images held as separate
 * fields, in typed final references. inflate inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind resolves eleven required children one by one in a fixed order
 * and returns a binding only if every one is present. If one is absent, it throws instead. The
 * root must be a ConstraintLayout and is exposed through getRoot.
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

public final class DialogRateLayoutBinding implements ViewBinding {
  /**
   * Not public, so callers get the root only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enjoytxt;

  @NonNull
  public final ConstraintLayout nothanks;

  @NonNull
  public final ImageView ratePopupBg;

  @NonNull
  public final ConstraintLayout ratenow;

  @NonNull
  public final TextView ratingtxt;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, and only once all eleven lookups have succeeded, so no field is ever
   * null.
   */
  private DialogRateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enjoytxt,
      @NonNull ConstraintLayout nothanks, @NonNull ImageView ratePopupBg,
      @NonNull ConstraintLayout ratenow, @NonNull TextView ratingtxt, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.enjoytxt = enjoytxt;
    this.nothanks = nothanks;
    this.ratePopupBg = ratePopupBg;
    this.ratenow = ratenow;
    this.ratingtxt = ratingtxt;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so inflate returns the inflated root itself. Attaching is done below
    // only when asked, while the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the one that failed.
    // Example: with star3 missing, enjoytxt through star2 resolve, id is set to R.id.star3,
    // findChildViewById returns null, and control jumps past the return to the throw.
    missingId: {
      id = R.id.enjoytxt;
      TextView enjoytxt = ViewBindings.findChildViewById(rootView, id);
      if (enjoytxt == null) {
        break missingId;
      }

      id = R.id.nothanks;
      ConstraintLayout nothanks = ViewBindings.findChildViewById(rootView, id);
      if (nothanks == null) {
        break missingId;
      }

      id = R.id.rate_popup_bg;
      ImageView ratePopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupBg == null) {
        break missingId;
      }

      id = R.id.ratenow;
      ConstraintLayout ratenow = ViewBindings.findChildViewById(rootView, id);
      if (ratenow == null) {
        break missingId;
      }

      id = R.id.ratingtxt;
      TextView ratingtxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingtxt == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast only here, after the children are all found; a root of another type
      // throws ClassCastException.
      return new DialogRateLayoutBinding((ConstraintLayout) rootView, enjoytxt, nothanks,
          ratePopupBg, ratenow, ratingtxt, star1, star2, star3, star4, star5, textView4);
    }
    // The numeric ID is turned back into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
