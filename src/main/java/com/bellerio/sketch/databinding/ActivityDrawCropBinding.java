/*
 * Binds the activity_draw_crop layout with the same fields and ids as ActivityCropBinding,
 * differing only in the layout resource it inflates. Either inflate overload produces the view
 * tree and calls bind. bind resolves every child by id, casts the root to ConstraintLayout and
 * passes everything to the private constructor, or throws if any id is not found.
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

public final class ActivityDrawCropBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, the method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCrop;

  @NonNull
  public final ImageView btnrotate;

  /**
   * The lookup's return type is inferred from the declared local, so a view of another class under
   * cropimageview fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final CropImageView cropimageview;

  @NonNull
  public final ImageView imgTopBqar;

  @NonNull
  public final TextView textView6;

  private ActivityDrawCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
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
  public static ActivityDrawCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; if attaching is requested, it is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawCropBinding bind(@NonNull View rootView) {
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

      return new ActivityDrawCropBinding((ConstraintLayout) rootView, btnBack, btnCrop, btnrotate,
          cropimageview, imgTopBqar, textView6);
    }
    // id keeps the value assigned just before the failed lookup, which is what lets the exception
    // name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
