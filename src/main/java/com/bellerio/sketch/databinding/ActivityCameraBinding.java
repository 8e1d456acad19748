/*
 * Wraps the view tree of the activity_camera layout and gives typed, final access to its root and
 * twenty views inside it. These include a CameraView preview, a Lottie animation, a seek bar, a
 * chronometer and many ImageViews. inflate builds the views from the layout resource and defers to
 * bind, which resolves the twenty ids in a fixed order. Several layout ids are snake_case, such as
 * alpha_seek, camera_view and rel_flash, while the matching fields are camelCase; bind pairs each
 * id with its field. An error names the layout id, not the field. The private constructor runs
 * only after every lookup succeeds.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.TouchImageView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar alphaSeek;

  /**
   * A view from the Lottie library that renders Lottie animations; the binding only stores the
   * reference and starts nothing.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backpreview;

  @NonNull
  public final ImageView bottombar;

  /**
   * The camera preview view from the otaliastudios CameraView library; nothing here opens or
   * starts the camera, this only holds the reference.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * The Android widget that displays elapsed time from a base value; it is stored here without
   * being started.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout conTimeBG;

  @NonNull
  public final ImageView icOpacity;

  @NonNull
  public final ImageView imgBitmap;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgRecordIcon;

  @NonNull
  public final ImageView imgVideo;

  /**
   * Typed as the project's helper subclass, so the view under R.id.objImage must be that class for
   * bind to succeed.
   */
  @NonNull
  public final TouchImageView objImage;

  @NonNull
  public final ImageView relEditRound;

  @NonNull
  public final ImageView relFlash;

  @NonNull
  public final ImageView relFlip;

  @NonNull
  public final ImageView relLock;

  @NonNull
  public final ImageView timerBg;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView txtTime;

  /**
   * Thirteen of the arguments are ImageViews, so two swapped in the call from bind would still
   * compile yet bind the wrong views; the argument order must match that call.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar alphaSeek,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backpreview,
      @NonNull ImageView bottombar, @NonNull CameraView cameraView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout conTimeBG,
      @NonNull ImageView icOpacity, @NonNull ImageView imgBitmap, @NonNull ImageView imgRecord,
      @NonNull ImageView imgRecordIcon, @NonNull ImageView imgVideo,
      @NonNull TouchImageView objImage, @NonNull ImageView relEditRound,
      @NonNull ImageView relFlash, @NonNull ImageView relFlip, @NonNull ImageView relLock,
      @NonNull ImageView timerBg, @NonNull ConstraintLayout topbar, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.alphaSeek = alphaSeek;
    this.animationView = animationView;
    this.backpreview = backpreview;
    this.bottombar = bottombar;
    this.cameraView = cameraView;
    this.chronometer = chronometer;
    this.conTimeBG = conTimeBG;
    this.icOpacity = icOpacity;
    this.imgBitmap = imgBitmap;
    this.imgRecord = imgRecord;
    this.imgRecordIcon = imgRecordIcon;
    this.imgVideo = imgVideo;
    this.objImage = objImage;
    this.relEditRound = relEditRound;
    this.relFlash = relFlash;
    this.relFlip = relFlip;
    this.relLock = relLock;
    this.timerBg = timerBg;
    this.topbar = topbar;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params without adding
    // the view; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so only the first gap in this order is
    // reported; e.g. alpha_seek through bottombar found but camera_view missing leaves id equal to
    // R.id.camera_view.
    missingId: {
      id = R.id.alpha_seek;
      // The lookup's result type is taken from this variable without a check at the call, so a
      // view of another class under this id throws ClassCastException at the assignment, not a
      // missing-view exception.
      SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeek == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backpreview;
      ImageView backpreview = ViewBindings.findChildViewById(rootView, id);
      if (backpreview == null) {
        break missingId;
      }

      id = R.id.bottombar;
      ImageView bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.conTimeBG;
      ConstraintLayout conTimeBG = ViewBindings.findChildViewById(rootView, id);
      if (conTimeBG == null) {
        break missingId;
      }

      id = R.id.ic_opacity;
      ImageView icOpacity = ViewBindings.findChildViewById(rootView, id);
      if (icOpacity == null) {
        break missingId;
      }

      id = R.id.imgBitmap;
      ImageView imgBitmap = ViewBindings.findChildViewById(rootView, id);
      if (imgBitmap == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.imgRecordIcon;
      ImageView imgRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordIcon == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.objImage;
      // Same typed lookup: a plain ImageView under R.id.objImage would fail here with
      // ClassCastException rather than being found.
      TouchImageView objImage = ViewBindings.findChildViewById(rootView, id);
      if (objImage == null) {
        break missingId;
      }

      id = R.id.rel_edit_round;
      ImageView relEditRound = ViewBindings.findChildViewById(rootView, id);
      if (relEditRound == null) {
        break missingId;
      }

      id = R.id.rel_flash;
      ImageView relFlash = ViewBindings.findChildViewById(rootView, id);
      if (relFlash == null) {
        break missingId;
      }

      id = R.id.rel_flip;
      ImageView relFlip = ViewBindings.findChildViewById(rootView, id);
      if (relFlip == null) {
        break missingId;
      }

      id = R.id.rel_lock;
      ImageView relLock = ViewBindings.findChildViewById(rootView, id);
      if (relLock == null) {
        break missingId;
      }

      id = R.id.timerBg;
      ImageView timerBg = ViewBindings.findChildViewById(rootView, id);
      if (timerBg == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCameraBinding((ConstraintLayout) rootView, alphaSeek, animationView,
          backpreview, bottombar, cameraView, chronometer, conTimeBG, icOpacity, imgBitmap,
          imgRecord, imgRecordIcon, imgVideo, objImage, relEditRound, relFlash, relFlip, relLock,
          timerBg, topbar, txtTime);
    }
    // getResourceName gives the package:type/entry name of the failing id, so a missing camera
    // preview is reported as ":id/camera_view" even though the field is cameraView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
