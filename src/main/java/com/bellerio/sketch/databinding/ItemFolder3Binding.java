/*
 * Binds the R.layout.item_folder3 tree, exposing two CardViews and two ImageViews plus its
 * ConstraintLayout root. It has the same members and lookup order as ItemFolde2Binding but
 * inflates a different layout, so the two cannot stand in for each other. bind resolves each child
 * by ID and throws on the first that is missing.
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

public final class ItemFolder3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg1;

  /**
   * Reachable only through bind, where every argument has already been checked for null.
   */
  private ItemFolder3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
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
  public static ItemFolder3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_folder3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolder3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Control leaves this block in one of two ways: by the return, with every child found, or by a
    // break, with id holding the ID that failed.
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

      // This is the last lookup. When img_bg1 alone is missing, the three earlier views are found
      // and then discarded before the exception.
      id = R.id.img_bg1;
      ImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg1 == null) {
        break missingId;
      }

      return new ItemFolder3Binding((ConstraintLayout) rootView, cardView, cardView1, imgBg, imgBg1);
    }
    // A missing cardView1, for example, gives "com.bellerio.sketch:id/cardView1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
