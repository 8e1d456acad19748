/*
 * Wraps an inflated R.layout.home_category_folder1 tree in an object that exposes eleven typed
 * child views plus the ConstraintLayout root. Either inflate method builds the view tree and hands
 * its root to bind. bind resolves each child by ID and builds the instance through the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. No field changes
 * after construction, so one instance stays tied to one view tree.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class HomeCategoryFolder1Binding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final CardView cardView;

  /**
   * Resolved from R.id.con_bg. Every other field uses an ID equal to its own name, except imgBg,
   * which comes from R.id.img_bg.
   */
  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout conLikes;

  @NonNull
  public final ConstraintLayout conSteps;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final ImageView proICon;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView titleSteps;

  @NonNull
  public final TextView txtSteps;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
   * null.
   */
  private HomeCategoryFolder1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull CardView cardView, @NonNull ConstraintLayout conBg, @NonNull ConstraintLayout conLikes,
      @NonNull ConstraintLayout conSteps, @NonNull ImageView imgBg, @NonNull LinearLayout linearLike,
      @NonNull ImageView proICon, @NonNull TextView textLikes, @NonNull TextView titleSteps,
      @NonNull TextView txtSteps) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.cardView = cardView;
    this.conBg = conBg;
    this.conLikes = conLikes;
    this.conSteps = conSteps;
    this.imgBg = imgBg;
    this.linearLike = linearLike;
    this.proICon = proICon;
    this.textLikes = textLikes;
    this.titleSteps = titleSteps;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is never attached and the inflater has no container from
   * which to build the root's layout params.
   */
  @NonNull
  public static HomeCategoryFolder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryFolder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // the parent. When attaching is asked for, the explicit addView below does it.
    View root = inflater.inflate(R.layout.home_category_folder1, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent = true requires a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryFolder1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path with id set to the ID that failed. The order of the checks below decides which ID
    // is reported when several are absent.
    missingId: {
      id = R.id.btnLike;
      // The search covers rootView's children and their descendants, not the root itself. If a
      // view of another class holds this ID, this assignment throws ClassCastException instead of
      // yielding null.
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.con_bg;
      ConstraintLayout conBg = ViewBindings.findChildViewById(rootView, id);
      if (conBg == null) {
        break missingId;
      }

      id = R.id.conLikes;
      ConstraintLayout conLikes = ViewBindings.findChildViewById(rootView, id);
      if (conLikes == null) {
        break missingId;
      }

      id = R.id.conSteps;
      ConstraintLayout conSteps = ViewBindings.findChildViewById(rootView, id);
      if (conSteps == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.linearLike;
      LinearLayout linearLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLike == null) {
        break missingId;
      }

      id = R.id.proICon;
      ImageView proICon = ViewBindings.findChildViewById(rootView, id);
      if (proICon == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.titleSteps;
      TextView titleSteps = ViewBindings.findChildViewById(rootView, id);
      if (titleSteps == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after every child has been found. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new HomeCategoryFolder1Binding((ConstraintLayout) rootView, btnLike, cardView, conBg,
          conLikes, conSteps, imgBg, linearLike, proICon, textLikes, titleSteps, txtSteps);
    }
    // id still holds the lookup that failed. A missing btnLike, for example, is reported as
    // "com.bellerio.sketch:id/btnLike".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
