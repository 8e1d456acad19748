/*
 * Links the inflated placeholder layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the single required child by id and wraps both. The root must
 * be a ConstraintLayout, since bind casts it. A missing child ends in an exception that names its
 * id.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Binding for R.layout.shimmer_item_home_category, a grey placeholder card shown while the
 * categories load.
 */
public final class ShimmerItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  private ShimmerItemHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, which is
    // what bind needs; adding it afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.shimmer_item_home_category, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one error path, where id still holds the
    // id that was being looked up.
    missingId: {
      id = R.id.cardView;
      // Searches the root's descendants for the id; null means the inflated layout lacks that
      // view.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new ShimmerItemHomeCategoryBinding((ConstraintLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
