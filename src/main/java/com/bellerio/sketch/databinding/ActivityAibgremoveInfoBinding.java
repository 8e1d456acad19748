/*
 * Wraps the view tree of the activity_aibgremove_info layout. It gives typed, final access to a
 * back button, two ConstraintLayout containers, four Guidelines, a logo and two text views.
 * inflate builds the views from the layout resource and passes the root to bind. bind resolves
 * each id in a fixed order and builds the instance only when all ten are found. The Guidelines are
 * held and checked just like visible views, so deleting one from the layout makes bind throw a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivityAibgremoveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout conContinue;

  @NonNull
  public final ConstraintLayout conTopBar;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing and serves only as an anchor for
   * constraints; it still has to exist under its id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView titleRemoveBg;

  @NonNull
  public final TextView txtContinue;

  /**
   * Only bind calls this, after all ten lookups have returned a view; the four Guideline arguments
   * share a type, so their order must match the call in bind.
   */
  private ActivityAibgremoveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout conContinue,
      @NonNull ConstraintLayout conTopBar, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imgLogo, @NonNull TextView titleRemoveBg, @NonNull TextView txtContinue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conContinue = conContinue;
    this.conTopBar = conTopBar;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgLogo = imgLogo;
    this.titleRemoveBg = titleRemoveBg;
    this.txtContinue = txtContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAibgremoveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAibgremoveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_aibgremove_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAibgremoveInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that just failed, so only the first gap is reported;
    // e.g. guideline and guideline1 found but guideline2 missing names guideline2 even if
    // guideline3 is missing too.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.conContinue;
      ConstraintLayout conContinue = ViewBindings.findChildViewById(rootView, id);
      if (conContinue == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.titleRemoveBg;
      TextView titleRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (titleRemoveBg == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityAibgremoveInfoBinding((ConstraintLayout) rootView, btnBack, conContinue,
          conTopBar, guideline, guideline1, guideline2, guideline3, imgLogo, titleRemoveBg,
          txtContinue);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message ends in
    // e.g. ":id/guideline2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
