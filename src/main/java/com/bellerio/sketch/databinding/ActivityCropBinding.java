/*
 * Gives typed access to the six named children of the activity_crop layout and to its
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves each child by
 * id and either returns a complete binding through the private constructor or throws, naming the
 * first missing id, so every public field is non-null once a binding exists.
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
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCrop;

  @NonNull
  public final ImageView btnrotate;

  /**
   * Typed as the cropper library's CropImageView, so the view declared under this id must be of
   * that class or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final CropImageView cropimageview;

  @NonNull
  public final ImageView imgTopBqar;

  @NonNull
  public final TextView textView6;

  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCrop, @NonNull ImageView btnrotate,
      @NonNull CropImageView cropimageview, @NonNull ImageView imgTopBqar,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCrop = btnCrop;
    this.btnrotate = btnrotate;
    this.cropimageview = cropimageview;
    this.imgTopBqar = imgTopBqar;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      ImageView btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnrotate;
      ImageView btnrotate = ViewBindings.findChildViewById(rootView, id);
      if (btnrotate == null) {
        break missingId;
      }

      id = R.id.cropimageview;
      CropImageView cropimageview = ViewBindings.findChildViewById(rootView, id);
      if (cropimageview == null) {
        break missingId;
      }

      id = R.id.imgTopBqar;
      ImageView imgTopBqar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBqar == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root must be a ConstraintLayout.
      return new ActivityCropBinding((ConstraintLayout) rootView, btnBack, btnCrop, btnrotate,
          cropimageview, imgTopBqar, textView6);
    }
    // Reachable only by a break, so id names the lookup that just failed. For example, a missing
    // textView6 leaves id as R.id.textView6, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
