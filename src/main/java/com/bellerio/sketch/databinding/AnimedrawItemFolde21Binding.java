/*
 * Connects the animedraw_item_folde2_1 layout to typed fields: two text views, three CardViews and
 * three plain Views. inflate builds the tree detached, optionally adds it to a parent, then calls
 * bind. bind finds all eight children by id in declaration order and builds the holder only when
 * each is present. The root must be a ConstraintLayout, and any absent child raises
 * NullPointerException naming its resource.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class AnimedrawItemFolde21Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtMore;

  /**
   * Typed as plain View, so the lookup accepts whatever view carries this id and callers get only
   * View methods.
   */
  @NonNull
  public final View vie;

  @NonNull
  public final View viee;

  @NonNull
  public final View viee3;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  private AnimedrawItemFolde21Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCategoryName, @NonNull TextView txtMore, @NonNull View vie,
      @NonNull View viee, @NonNull View viee3, @NonNull CardView view1, @NonNull CardView view2,
      @NonNull CardView view3) {
    this.rootView = rootView;
    this.txtCategoryName = txtCategoryName;
    this.txtMore = txtMore;
    this.vie = vie;
    this.viee = viee;
    this.viee3 = viee3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimedrawItemFolde21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimedrawItemFolde21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.animedraw_item_folde2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimedrawItemFolde21Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching and breaks out on null, so the constructor is
    // reached only when all eight were found.
    missingId: {
      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.vie;
      View vie = ViewBindings.findChildViewById(rootView, id);
      if (vie == null) {
        break missingId;
      }

      id = R.id.viee;
      View viee = ViewBindings.findChildViewById(rootView, id);
      if (viee == null) {
        break missingId;
      }

      id = R.id.viee3;
      View viee3 = ViewBindings.findChildViewById(rootView, id);
      if (viee3 == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
      return new AnimedrawItemFolde21Binding((ConstraintLayout) rootView, txtCategoryName, txtMore,
          vie, viee, viee3, view1, view2, view3);
    }
    // Example: if view2 is absent, the first five lookups succeed, id is R.id.view2 at the break,
    // and its resource name goes into the message. view3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
