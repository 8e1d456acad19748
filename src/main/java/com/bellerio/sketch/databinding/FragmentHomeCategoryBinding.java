/*
 * Wraps the views of the fragment_home_category layout, whose root is a FrameLayout. It holds a
 * RecyclerView, a ShimmerFrameLayout from the Facebook shimmer library, and four included item
 * views, each wrapped in its own ShimmerItemHomeCategoryBinding. bind resolves these six children
 * in a fixed order and hands each item root to the nested binding's bind. It throws for the first
 * ID not found. inflate inflates the layout, optionally attaches it, and delegates to bind.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeCategoryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match this layout's root, unlike the ConstraintLayout roots of the
   * dialog bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included item's own children are reached
   * through it.
   */
  @NonNull
  public final ShimmerItemHomeCategoryBinding item;

  @NonNull
  public final ShimmerItemHomeCategoryBinding item1;

  @NonNull
  public final ShimmerItemHomeCategoryBinding item2;

  @NonNull
  public final ShimmerItemHomeCategoryBinding item3;

  @NonNull
  public final RecyclerView rvDrawingList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentHomeCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerItemHomeCategoryBinding item, @NonNull ShimmerItemHomeCategoryBinding item1,
      @NonNull ShimmerItemHomeCategoryBinding item2, @NonNull ShimmerItemHomeCategoryBinding item3,
      @NonNull RecyclerView rvDrawingList, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.item = item;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.rvDrawingList = rvDrawingList;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. The parent, if any, still supplies
    // LayoutParams, and adding is done below on request.
    View root = inflater.inflate(R.layout.fragment_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup so a break reports the right ID. Example: if item2 is absent,
    // item and item1 are found and bound, id becomes R.id.item2, and the throw below names it.
    missingId: {
      id = R.id.item;
      // Found as a plain View because its type comes from the included layout; the nested
      // binding's bind handles it.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // Binding happens right after each lookup, so an exception thrown inside the nested bind
      // leaves this method before the later IDs are checked.
      ShimmerItemHomeCategoryBinding binditem = ShimmerItemHomeCategoryBinding.bind(item);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ShimmerItemHomeCategoryBinding binditem1 = ShimmerItemHomeCategoryBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ShimmerItemHomeCategoryBinding binditem2 = ShimmerItemHomeCategoryBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ShimmerItemHomeCategoryBinding binditem3 = ShimmerItemHomeCategoryBinding.bind(item3);

      id = R.id.rv_drawing_list;
      RecyclerView rvDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawingList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout, or the cast throws ClassCastException. The fields
      // receive the nested bindings, not the raw item views.
      return new FragmentHomeCategoryBinding((FrameLayout) rootView, binditem, binditem1, binditem2,
          binditem3, rvDrawingList, shimmerLayout);
    }
    // Turns the failed ID into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
