/*
 * Wraps the view tree of the activity_ai_art layout and gives typed, final access to its root
 * ConstraintLayout and ten views inside it. The two inflate methods build the views from the
 * layout resource and then hand the root to bind. Code that already holds an inflated view can
 * call bind directly. bind looks up every id in a fixed order and calls the private constructor
 * only once all ten are found; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivityAiArtBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as ViewBinding requires; it is the same view that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backsketchlist;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final ImageView btnImg2Img;

  @NonNull
  public final ImageView btnText2Image;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headerSelectList;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final TextView textImageMixer;

  @NonNull
  public final TextView txtText2Image;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private ActivityAiArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backsketchlist, @NonNull ConstraintLayout bottomBg,
      @NonNull ImageView btnImg2Img, @NonNull ImageView btnText2Image,
      @NonNull FrameLayout frameLayout, @NonNull TextView headerSelectList,
      @NonNull ImageView imgTopBar, @NonNull ImageView premiumBtn,
      @NonNull TextView textImageMixer, @NonNull TextView txtText2Image) {
    this.rootView = rootView;
    this.backsketchlist = backsketchlist;
    this.bottomBg = bottomBg;
    this.btnImg2Img = btnImg2Img;
    this.btnText2Image = btnText2Image;
    this.frameLayout = frameLayout;
    this.headerSelectList = headerSelectList;
    this.imgTopBar = imgTopBar;
    this.premiumBtn = premiumBtn;
    this.textImageMixer = textImageMixer;
    this.txtText2Image = txtText2Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    // The flag is false here, so the null parent is never dereferenced, and the inflated root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can supply layout params
    // without adding the view; attaching is done on the next line instead. With attachToParent
    // true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiArtBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the exception below names the first missing view in this order; e.g.
    // backsketchlist found but bottomBg not leaves id equal to R.id.bottomBg.
    missingId: {
      id = R.id.backsketchlist;
      ImageView backsketchlist = ViewBindings.findChildViewById(rootView, id);
      if (backsketchlist == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      ConstraintLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btnImg2Img;
      ImageView btnImg2Img = ViewBindings.findChildViewById(rootView, id);
      if (btnImg2Img == null) {
        break missingId;
      }

      id = R.id.btnText2Image;
      ImageView btnText2Image = ViewBindings.findChildViewById(rootView, id);
      if (btnText2Image == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerSelectList;
      TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectList == null) {
        break missingId;
      }

      id = R.id.imgTopBar;
      ImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.textImageMixer;
      TextView textImageMixer = ViewBindings.findChildViewById(rootView, id);
      if (textImageMixer == null) {
        break missingId;
      }

      id = R.id.txtText2Image;
      TextView txtText2Image = ViewBindings.findChildViewById(rootView, id);
      if (txtText2Image == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityAiArtBinding((ConstraintLayout) rootView, backsketchlist, bottomBg,
          btnImg2Img, btnText2Image, frameLayout, headerSelectList, imgTopBar, premiumBtn,
          textImageMixer, txtText2Image);
    }
    // getResourceName turns the int id into the package:type/entry form, so for bottomBg the
    // message ends in ":id/bottomBg" rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
