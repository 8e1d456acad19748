/*
 * Binds the views of the activity_info layout into typed fields, among them a WormDotsIndicator, a
 * ViewPager and an embedded layout wrapped in its own binding. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks each child up by id in field order and builds the
 * binding through the private constructor. If any lookup fails, it throws an error that names the
 * missing id.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellerio.sketch.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout donebtn;

  @NonNull
  public final WormDotsIndicator dotIndicator;

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds a nested binding rather than a view. bind finds the child with id mainNative and passes
   * it to MainSmallNativeBottomButtonBinding.bind.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final ConstraintLayout nextbtn;

  @NonNull
  public final ImageView scroll0;

  @NonNull
  public final ImageView scroll1;

  @NonNull
  public final ImageView scroll2;

  @NonNull
  public final ImageView scroll3;

  @NonNull
  public final ImageView scroll4;

  @NonNull
  public final ViewPager vpIaInfoImages;

  /**
   * Only bind reaches this constructor, so each field has passed a null check, including the
   * nested binding.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout donebtn,
      @NonNull WormDotsIndicator dotIndicator, @NonNull LinearLayout linear,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull ConstraintLayout nextbtn,
      @NonNull ImageView scroll0, @NonNull ImageView scroll1, @NonNull ImageView scroll2,
      @NonNull ImageView scroll3, @NonNull ImageView scroll4, @NonNull ViewPager vpIaInfoImages) {
    this.rootView = rootView;
    this.donebtn = donebtn;
    this.dotIndicator = dotIndicator;
    this.linear = linear;
    this.mainNative = mainNative;
    this.nextbtn = nextbtn;
    this.scroll0 = scroll0;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.scroll3 = scroll3;
    this.scroll4 = scroll4;
    this.vpIaInfoImages = vpIaInfoImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which view was absent; only the
      // first missing one in field order is reported.
      id = R.id.donebtn;
      ConstraintLayout donebtn = ViewBindings.findChildViewById(rootView, id);
      if (donebtn == null) {
        break missingId;
      }

      // The resource id dot_indicator maps to the field dotIndicator, and vp_ia_info_images below
      // maps to vpIaInfoImages.
      id = R.id.dot_indicator;
      WormDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Only the root of the embedded layout is checked here; its inner views are left to the
      // nested binding.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs at this point, before nextbtn and the later views are looked up.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.nextbtn;
      ConstraintLayout nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.scroll0;
      ImageView scroll0 = ViewBindings.findChildViewById(rootView, id);
      if (scroll0 == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ImageView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll2;
      ImageView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.scroll3;
      ImageView scroll3 = ViewBindings.findChildViewById(rootView, id);
      if (scroll3 == null) {
        break missingId;
      }

      id = R.id.scroll4;
      ImageView scroll4 = ViewBindings.findChildViewById(rootView, id);
      if (scroll4 == null) {
        break missingId;
      }

      id = R.id.vp_ia_info_images;
      ViewPager vpIaInfoImages = ViewBindings.findChildViewById(rootView, id);
      if (vpIaInfoImages == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes; a non-ConstraintLayout root then
      // throws ClassCastException.
      return new ActivityInfoBinding((ConstraintLayout) rootView, donebtn, dotIndicator, linear,
          binding_mainNative, nextbtn, scroll0, scroll1, scroll2, scroll3, scroll4, vpIaInfoImages);
    }
    // For example, a missing nextbtn produces "Missing required view with ID:
    // <package>:id/nextbtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
