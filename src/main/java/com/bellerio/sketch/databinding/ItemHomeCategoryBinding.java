/*
 * Binds the R.layout.item_home_category tree: a CardView, a nested ConstraintLayout, an ImageView
 * and two TextViews under a ConstraintLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind resolves the five children by ID in a fixed order. It returns a binding
 * whose fields are all non-null, or throws naming the first ID it could not resolve.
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

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conItem;

  /**
   * Looked up by R.id.img_bg; every other field here uses an ID equal to its own name.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDraw;

  private ItemHomeCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout conItem, @NonNull ImageView imgBg, @NonNull TextView textTitle,
      @NonNull TextView txtDraw) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.conItem = conItem;
    this.imgBg = imgBg;
    this.textTitle = textTitle;
    this.txtDraw = txtDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent, so the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break skips every later lookup, so a call reports at most one missing ID even when
    // several are absent.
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // If only txtDraw is missing, the other four views are found first and the error names
      // "com.bellerio.sketch:id/txtDraw".
      id = R.id.txtDraw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemHomeCategoryBinding((ConstraintLayout) rootView, cardView, conItem, imgBg,
          textTitle, txtDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
