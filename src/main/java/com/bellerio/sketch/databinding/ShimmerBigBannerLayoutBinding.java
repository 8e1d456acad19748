/*
 * inflate turns R.layout.shimmer_big_banner_layout into views and hands the root to bind, which
 * finds the banner container and the shimmer view under it. If either is missing, the labeled
 * block is left with id naming it, and bind throws NullPointerException with that resource name.
 * So a returned binding always has both fields set.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.shimmer_big_banner_layout: the large banner container and its loading
 * shimmer.
 */
public final class ShimmerBigBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private ShimmerBigBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBigBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBigBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always gets
    // the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_big_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBigBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ad_view_container is checked before shimmerEffect, so if both are missing the message
      // names ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ShimmerBigBannerLayoutBinding((ConstraintLayout) rootView, adViewContainer,
          shimmerEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
