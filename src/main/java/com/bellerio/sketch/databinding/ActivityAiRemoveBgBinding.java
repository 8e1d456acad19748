/*
 * Wraps the view tree of the activity_ai_remove_bg layout and gives typed, final access to seven
 * views plus one banner section held through its own binding class. inflate builds the views from
 * the layout resource and defers to bind. bind checks the ids one by one in a fixed order and
 * creates the instance only if all are present. The banner view is first found as a plain View and
 * then passed to ShimmerSmallAllBannerLayoutBinding.bind, so the nested binding is created during
 * this bind call. If an id is missing, bind throws a NullPointerException naming it.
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

public final class ActivityAiRemoveBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cardSelectImage;

  @NonNull
  public final ConstraintLayout conRemoveBg;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final TextView headerSelectList;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Unlike the other fields this is a binding object, not a view; it is built from the view found
   * under R.id.mainbanner.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView txtBgRemove;

  /**
   * Called only from bind once every lookup and the nested bind have succeeded, so no argument is
   * null.
   */
  private ActivityAiRemoveBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView cardSelectImage, @NonNull ConstraintLayout conRemoveBg,
      @NonNull ConstraintLayout conTopBar, @NonNull TextView headerSelectList,
      @NonNull ImageView imgSelect, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView txtBgRemove) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardSelectImage = cardSelectImage;
    this.conRemoveBg = conRemoveBg;
    this.conTopBar = conTopBar;
    this.headerSelectList = headerSelectList;
    this.imgSelect = imgSelect;
    this.mainbanner = mainbanner;
    this.txtBgRemove = txtBgRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_ai_remove_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRemoveBgBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; e.g. btnBack, cardSelectImage and
    // conRemoveBg found but conTopBar missing leaves id equal to R.id.conTopBar for the message
    // below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardSelectImage;
      CardView cardSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectImage == null) {
        break missingId;
      }

      id = R.id.conRemoveBg;
      ConstraintLayout conRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (conRemoveBg == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.headerSelectList;
      TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectList == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Fetched as a plain View because only the nested binding on the next line needs its
      // concrete type.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // This runs before txtBgRemove is checked, so if the nested bind throws, its exception
      // propagates from here and no missing-id message is built for later views.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.txtBgRemove;
      TextView txtBgRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtBgRemove == null) {
        break missingId;
      }

      return new ActivityAiRemoveBgBinding((ConstraintLayout) rootView, btnBack, cardSelectImage,
          conRemoveBg, conTopBar, headerSelectList, imgSelect, binding_mainbanner, txtBgRemove);
    }
    // Converts the failing int id to its package:type/entry resource name, so the message reads
    // e.g. ":id/conTopBar" at its end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
