/*
 * Wraps the views of the dialog_premium layout in typed final fields so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up ten required children by ID in a fixed order and then builds the instance or throws.
 * The fields are set once in the private constructor, so one binding stays tied to one view tree,
 * whose root getRoot returns.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class DialogPremiumBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView notNowImg;

  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final TextView premConSub;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final ImageView turnNowImg;

  @NonNull
  public final TextView txNotNow;

  @NonNull
  public final TextView txTurnOn;

  @NonNull
  public final TextView txtPremCon;

  /**
   * Private, so the only caller is bind, and it gets here only after every lookup has returned a
   * non-null view.
   */
  private DialogPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout linearLayout2, @NonNull ImageView notNowImg,
      @NonNull ConstraintLayout popupBg, @NonNull TextView premConSub,
      @NonNull RelativeLayout rlClose, @NonNull ImageView turnNowImg, @NonNull TextView txNotNow,
      @NonNull TextView txTurnOn, @NonNull TextView txtPremCon) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearLayout2 = linearLayout2;
    this.notNowImg = notNowImg;
    this.popupBg = popupBg;
    this.premConSub = premConSub;
    this.rlClose = rlClose;
    this.turnNowImg = turnNowImg;
    this.txNotNow = txNotNow;
    this.txTurnOn = txTurnOn;
    this.txtPremCon = txtPremCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent, not the inflated root. The parent is still passed so the root's LayoutParams are
    // built from its XML, and the root is added by hand below.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor, and id still holds the ID that failed. Example: if popup_bg is absent,
    // imgClose, linearLayout2 and notNowImg are found, id becomes R.id.popup_bg, the lookup
    // returns null, and the exception names that ID.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.notNowImg;
      ImageView notNowImg = ViewBindings.findChildViewById(rootView, id);
      if (notNowImg == null) {
        break missingId;
      }

      id = R.id.popup_bg;
      ConstraintLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.prem_con_sub;
      TextView premConSub = ViewBindings.findChildViewById(rootView, id);
      if (premConSub == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.turnNowImg;
      ImageView turnNowImg = ViewBindings.findChildViewById(rootView, id);
      if (turnNowImg == null) {
        break missingId;
      }

      id = R.id.tx_not_now;
      TextView txNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txNotNow == null) {
        break missingId;
      }

      id = R.id.tx_turnOn;
      TextView txTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (txTurnOn == null) {
        break missingId;
      }

      id = R.id.txtPremCon;
      TextView txtPremCon = ViewBindings.findChildViewById(rootView, id);
      if (txtPremCon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all ten views were found.
      return new DialogPremiumBinding((ConstraintLayout) rootView, imgClose, linearLayout2,
          notNowImg, popupBg, premConSub, rlClose, turnNowImg, txNotNow, txTurnOn, txtPremCon);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // ID that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
