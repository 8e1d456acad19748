/*
 * Binds the main_small_native_bottom_button layout: a RelativeLayout, a FrameLayout, a shimmer
 * frame layout and a nativeView1 subtree wrapped in NativeAdmobSmallBottomButtonBinding, all under
 * a ConstraintLayout root. The fields match the big bottom-button binding, but the nested binding
 * type differs. inflate creates the tree and passes it to bind, which resolves children in the
 * order constraintAds, native_ad_layout, nativeView1, shimmerEffect and throws on the first one
 * missing. mainBigNative is the root itself, shared with getRoot.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainSmallNativeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NativeAdmobSmallBottomButtonBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout, @NonNull NativeAdmobSmallBottomButtonBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by the addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_small_native_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // Not a lookup: the field named mainBigNative is filled with the root itself, so the root
      // layout must be a ConstraintLayout.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      // Stored only as a nested binding; the View found here is passed to
      // NativeAdmobSmallBottomButtonBinding.bind, and the caller reaches its inner views through
      // that binding.
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      NativeAdmobSmallBottomButtonBinding binding_nativeView1 = NativeAdmobSmallBottomButtonBinding
          .bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // All lookups have succeeded here, so the binding is returned with every field set; no path
      // returns a partially filled binding.
      return new MainSmallNativeBottomButtonBinding((ConstraintLayout) rootView, constraintAds,
          mainBigNative, nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // id holds whichever lookup broke out first, so the message names that view, for example
    // native_ad_layout if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
