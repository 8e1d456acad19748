/*
 * Wraps the views of the activity_learn_draw layout in typed fields. The inflate overloads inflate
 * that layout and call bind with its root. bind finds each child by id and throws on the first one
 * absent. It then calls the private constructor, producing an immutable binding whose root comes
 * from getRoot.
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

public final class ActivityLearnDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final CardView cardImgDraw;

  @NonNull
  public final ConstraintLayout conSteps;

  @NonNull
  public final ImageView imgDraw;

  @NonNull
  public final ImageView imgTopBar;

  @NonNull
  public final TextView txtImgSize;

  @NonNull
  public final TextView txtTop;

  /**
   * Called only from bind after all ten lookups succeed, so every field is non-null.
   */
  private ActivityLearnDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDone, @NonNull ImageView btnNext, @NonNull ImageView btnPre,
      @NonNull CardView cardImgDraw, @NonNull ConstraintLayout conSteps, @NonNull ImageView imgDraw,
      @NonNull ImageView imgTopBar, @NonNull TextView txtImgSize, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.cardImgDraw = cardImgDraw;
    this.conSteps = conSteps;
    this.imgDraw = imgDraw;
    this.imgTopBar = imgTopBar;
    this.txtImgSize = txtImgSize;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view stays the layout root rather
    // than the parent. Any attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_learn_draw, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDrawBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the missing view's id. Lookups
      // follow field order, so when both btnDone and txtTop are absent only btnDone is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPre;
      ImageView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.cardImgDraw;
      CardView cardImgDraw = ViewBindings.findChildViewById(rootView, id);
      if (cardImgDraw == null) {
        break missingId;
      }

      id = R.id.conSteps;
      ConstraintLayout conSteps = ViewBindings.findChildViewById(rootView, id);
      if (conSteps == null) {
        break missingId;
      }

      id = R.id.imgDraw;
      ImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.imgTopBar;
      ImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.txtImgSize;
      TextView txtImgSize = ViewBindings.findChildViewById(rootView, id);
      if (txtImgSize == null) {
        break missingId;
      }

      id = R.id.txtTop;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast is reached only after all lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityLearnDrawBinding((ConstraintLayout) rootView, btnBack, btnDone, btnNext,
          btnPre, cardImgDraw, conSteps, imgDraw, imgTopBar, txtImgSize, txtTop);
    }
    // The message uses the full resource name, for instance "Missing required view with ID:
    // <package>:id/imgDraw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
