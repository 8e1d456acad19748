/*
 * Wraps the views of the dialog_select_images layout in typed final fields. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds seven required
 * children by ID and returns a binding or throws for the first one absent. getRoot returns the
 * ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class DialogSelectImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final TextView titleGallery;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtSelectImg;

  /**
   * Private, so only bind creates instances, after checking each of the seven views is non-null.
   */
  private DialogSelectImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCamera,
      @NonNull ImageView imgClose, @NonNull ImageView imgGallery,
      @NonNull ConstraintLayout popupBg, @NonNull TextView titleGallery,
      @NonNull TextView txtCamera, @NonNull TextView txtSelectImg) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.popupBg = popupBg;
    this.titleGallery = titleGallery;
    this.txtCamera = txtCamera;
    this.txtSelectImg = txtSelectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. The optional
    // attach is done by hand below with addView.
    View root = inflater.inflate(R.layout.dialog_select_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in a fixed order and the first null breaks to the throw, leaving id on that
    // lookup. Example: if imgGallery is missing, imgCamera and imgClose resolve, id is
    // R.id.imgGallery, and later IDs are never checked.
    missingId: {
      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.popup_bg;
      ConstraintLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.titleGallery;
      TextView titleGallery = ViewBindings.findChildViewById(rootView, id);
      if (titleGallery == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtSelectImg;
      TextView txtSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; any other root type
      // throws ClassCastException here.
      return new DialogSelectImagesBinding((ConstraintLayout) rootView, imgCamera, imgClose,
          imgGallery, popupBg, titleGallery, txtCamera, txtSelectImg);
    }
    // Converts the failed numeric ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
