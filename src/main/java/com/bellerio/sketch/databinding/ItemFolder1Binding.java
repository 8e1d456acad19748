/*
 * Wraps R.layout.item_folder1: a CardView, two nested ConstraintLayouts and two ImageViews below a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind fetches the five
 * children by ID in order and builds the binding, or throws naming the first missing ID.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ItemFolder1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed ConstraintLayout and looked up by R.id.img_bg_0. If the layout gives that ID to a
   * different view class, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout imgBg0;

  @NonNull
  public final ImageView proICon;

  /**
   * Only bind calls this, after all five lookups have returned non-null.
   */
  private ItemFolder1Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout conItem, @NonNull ImageView imgBg,
      @NonNull ConstraintLayout imgBg0, @NonNull ImageView proICon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.conItem = conItem;
    this.imgBg = imgBg;
    this.imgBg0 = imgBg0;
    this.proICon = proICon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached and its layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemFolder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_folder1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, because attaching does not
    // change which view it searches.
    return bind(root);
  }

  @NonNull
  public static ItemFolder1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If conItem and proICon are both absent, the search stops at conItem, the earlier check, and
    // proICon is never examined.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conItem;
      ConstraintLayout conItem = ViewBindings.findChildViewById(rootView, id);
      if (conItem == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_0;
      ConstraintLayout imgBg0 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg0 == null) {
        break missingId;
      }

      id = R.id.proICon;
      ImageView proICon = ViewBindings.findChildViewById(rootView, id);
      if (proICon == null) {
        break missingId;
      }

      return new ItemFolder1Binding((ConstraintLayout) rootView, cardView, conItem, imgBg, imgBg0,
          proICon);
    }
    // The name comes from the last ID tried, e.g. "com.bellerio.sketch:id/img_bg_0" when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
