/*
 * Gives typed access to the eight required views of the activity_splash layout. inflate builds the
 * tree and hands it to bind, which looks each child up by id in field order and passes them to the
 * private constructor. The first one not found ends the lookup with a NullPointerException naming
 * its id, so a returned binding never holds a null field.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final TextView loadingtxt;

  @NonNull
  public final ImageView logoimg;

  @NonNull
  public final ProgressBar splashScreenProgressBar;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtS;

  @NonNull
  public final TextView txtTrace;

  @NonNull
  public final TextView txtketch;

  /**
   * Reachable only through bind, after every argument has been null-checked.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHand,
      @NonNull TextView loadingtxt, @NonNull ImageView logoimg,
      @NonNull ProgressBar splashScreenProgressBar, @NonNull TextView txtDraw,
      @NonNull TextView txtS, @NonNull TextView txtTrace, @NonNull TextView txtketch) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.loadingtxt = loadingtxt;
    this.logoimg = logoimg;
    this.splashScreenProgressBar = splashScreenProgressBar;
    this.txtDraw = txtDraw;
    this.txtS = txtS;
    this.txtTrace = txtTrace;
    this.txtketch = txtketch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation; attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the view that was missing;
    // reaching the end of the block returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.loadingtxt;
      TextView loadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingtxt == null) {
        break missingId;
      }

      id = R.id.logoimg;
      ImageView logoimg = ViewBindings.findChildViewById(rootView, id);
      if (logoimg == null) {
        break missingId;
      }

      // The resource is named splash_screen_progress_bar though the field is
      // splashScreenProgressBar; the lookup must follow the id used in the layout.
      id = R.id.splash_screen_progress_bar;
      ProgressBar splashScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.txtDraw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      id = R.id.txtS;
      TextView txtS = ViewBindings.findChildViewById(rootView, id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txtTrace;
      TextView txtTrace = ViewBindings.findChildViewById(rootView, id);
      if (txtTrace == null) {
        break missingId;
      }

      id = R.id.txtketch;
      TextView txtketch = ViewBindings.findChildViewById(rootView, id);
      if (txtketch == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgHand, loadingtxt, logoimg,
          splashScreenProgressBar, txtDraw, txtS, txtTrace, txtketch);
    }
    // If imgHand and loadingtxt resolve but logoimg does not, the lookups stop with id equal to
    // R.id.logoimg and the message ends with the resource name id/logoimg; later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
