/*
 * Binds the main_big_native_bottom_button layout, whose children are a RelativeLayout, a
 * FrameLayout, a shimmer frame layout and a nativeView1 subtree wrapped in
 * NativeAdmobBigButtonBottomBinding, under a ConstraintLayout root. The inflate overloads create
 * the view tree and hand it to bind, which resolves the children in a fixed order and throws as
 * soon as one is missing. mainBigNative holds the root itself, the same object getRoot returns, so
 * code can reach the root through either.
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

public final class MainBigNativeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NativeAdmobBigButtonBottomBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBigNativeBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout,
      @NonNull NativeAdmobBigButtonBottomBinding nativeView1,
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
  public static MainBigNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_big_native_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigNativeBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // The root doubles as the mainBigNative field; this cast and the one in the constructor call
      // both require a ConstraintLayout root.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      // The child is kept as a plain View only long enough to be wrapped by
      // NativeAdmobBigButtonBottomBinding.bind; callers reach its inner views through that nested
      // binding, not through a view field.
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      NativeAdmobBigButtonBottomBinding binding_nativeView1 = NativeAdmobBigButtonBottomBinding
          .bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // By this point each of the four lookups has succeeded and the nested binding has been
      // built, so every field of the result is non-null.
      return new MainBigNativeBottomButtonBinding((ConstraintLayout) rootView, constraintAds,
          mainBigNative, nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // Converts the id left by the failing lookup into its resource name, so the message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
