/*
 * Binds the activity_home_category layout: a ConstraintLayout root with six plain view fields and
 * five included layouts. Four of the included layouts, item to item3, use the same
 * ShimmerHomeCategoryFolder1Binding type, and the fifth is a banner bound as
 * ShimmerSmallAllBannerLayoutBinding. bind finds each child by ID in order, hands each included
 * root to its nested bind as soon as it is found, and throws NullPointerException naming the first
 * missing ID. inflate only produces the root and delegates to bind.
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

public final class ActivityHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backsketchlist;

  @NonNull
  public final TextView headerSelectList;

  /**
   * item through item3 are four separate instances of the same binding type, so each wraps a
   * different view subtree even though all four expose identically named fields.
   */
  @NonNull
  public final ShimmerHomeCategoryFolder1Binding item;

  @NonNull
  public final ShimmerHomeCategoryFolder1Binding item1;

  @NonNull
  public final ShimmerHomeCategoryFolder1Binding item2;

  @NonNull
  public final ShimmerHomeCategoryFolder1Binding item3;

  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final RecyclerView rvDrawingList;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so its shimmer-specific methods can be
   * called without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView topBar;

  private ActivityHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backsketchlist, @NonNull TextView headerSelectList,
      @NonNull ShimmerHomeCategoryFolder1Binding item,
      @NonNull ShimmerHomeCategoryFolder1Binding item1,
      @NonNull ShimmerHomeCategoryFolder1Binding item2,
      @NonNull ShimmerHomeCategoryFolder1Binding item3,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView premiumBtn,
      @NonNull RecyclerView rvDrawingList, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ImageView topBar) {
    this.rootView = rootView;
    this.backsketchlist = backsketchlist;
    this.headerSelectList = headerSelectList;
    this.item = item;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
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
  public static ActivityHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment is done by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If item and item1 are found but item2 is absent, id is R.id.item2 at the break, so the
    // message names item2. In that case item3 and everything after it are never looked up, and the
    // bindings already built for item and item1 are discarded.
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
      // Called right after the null check and before the next id is assigned, so an exception from
      // this nested bind escapes directly instead of reaching the missing-ID throw below.
      ShimmerHomeCategoryFolder1Binding binding_item = ShimmerHomeCategoryFolder1Binding.bind(item);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ShimmerHomeCategoryFolder1Binding binding_item1 = ShimmerHomeCategoryFolder1Binding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ShimmerHomeCategoryFolder1Binding binding_item2 = ShimmerHomeCategoryFolder1Binding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ShimmerHomeCategoryFolder1Binding binding_item3 = ShimmerHomeCategoryFolder1Binding.bind(item3);

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.rv_drawing_list;
      // The field is named rvDrawingList while the ID is rv_drawing_list; error messages use the
      // ID form.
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

      // The four item bindings share one type, so only their argument order ties binding_item2 to
      // the item2 field. The root cast also requires a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityHomeCategoryBinding((ConstraintLayout) rootView, backsketchlist,
          headerSelectList, binding_item, binding_item1, binding_item2, binding_item3,
          binding_mainbanner, premiumBtn, rvDrawingList, shimmerLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
