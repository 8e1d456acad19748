/*
 * Wraps the views of the activity_category layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds every required child, wraps three include roots
 * in ItemFolder3Binding and one in ShimmerSmallAllBannerLayoutBinding, and passes them all to the
 * private constructor. bind either returns a binding with every field filled or throws, so a
 * binding never exists with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, the one method
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backsketchlist;

  @NonNull
  public final TextView headerSelectList;

  /**
   * item, item1 and item2 share a type but each is bound separately, from the view found under its
   * own id.
   */
  @NonNull
  public final ItemFolder3Binding item;

  @NonNull
  public final ItemFolder3Binding item1;

  @NonNull
  public final ItemFolder3Binding item2;

  /**
   * Held as a nested binding built from the view found under the mainbanner id, not as a raw view.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final RecyclerView rvDrawingList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView topBar;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backsketchlist, @NonNull TextView headerSelectList,
      @NonNull ItemFolder3Binding item, @NonNull ItemFolder3Binding item1,
      @NonNull ItemFolder3Binding item2, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ImageView premiumBtn, @NonNull RecyclerView rvDrawingList,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ImageView topBar) {
    this.rootView = rootView;
    this.backsketchlist = backsketchlist;
    this.headerSelectList = headerSelectList;
    this.item = item;
    this.item1 = item1;
    this.item2 = item2;
    this.mainbanner = mainbanner;
    this.premiumBtn = premiumBtn;
    this.rvDrawingList = rvDrawingList;
    this.shimmerLayout = shimmerLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are generated from
    // the parent, while attaching is left to the explicit addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backsketchlist;
      ImageView backsketchlist = ViewBindings.findChildViewById(rootView, id);
      if (backsketchlist == null) {
        break missingId;
      }

      id = R.id.headerSelectList;
      TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectList == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // The include is wrapped only after its root view is confirmed present. An exception thrown
      // inside the nested bind escapes directly and does not reach the message built below.
      ItemFolder3Binding binditem = ItemFolder3Binding.bind(item);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemFolder3Binding binditem1 = ItemFolder3Binding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemFolder3Binding binditem2 = ItemFolder3Binding.bind(item2);

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding bindmainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      // The field name is the camelCase form of the id rv_drawing_list.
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

      id = R.id.topBar;
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, backsketchlist,
          headerSelectList, binditem, binditem1, binditem2, bindmainbanner, premiumBtn,
          rvDrawingList, shimmerLayout, topBar);
    }
    // Reached only through a break, when id still holds the id of the view that was not found. For
    // example, if headerSelectList is absent, id is R.id.headerSelectList, and getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
