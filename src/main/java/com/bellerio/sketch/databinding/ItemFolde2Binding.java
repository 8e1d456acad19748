/*
 * Binds the R.layout.item_folde2 tree: two CardViews and two ImageViews under a ConstraintLayout
 * root. The inflate overloads create the tree and optionally attach it. bind then looks up the
 * four children in order and either constructs the instance or throws for the first ID it cannot
 * resolve.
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

public final class ItemFolde2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardView and imgBg use the same IDs as fields in other bindings here. Each lookup is scoped to
   * this root, so equal IDs in other trees do not interfere.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg1;

  private ItemFolde2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull ImageView imgBg, @NonNull ImageView imgBg1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.imgBg = imgBg;
    this.imgBg1 = imgBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolde2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolde2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so even when a parent is given, bind works on this layout's
    // root.
    View root = inflater.inflate(R.layout.item_folde2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolde2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The four lookups below run in order, and the first null jumps past the return to the error
    // path.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg1;
      ImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg1 == null) {
        break missingId;
      }

      // Unlike the child lookups, the root's type is checked only by this cast, and a mismatch
      // throws ClassCastException.
      return new ItemFolde2Binding((ConstraintLayout) rootView, cardView, cardView1, imgBg, imgBg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
