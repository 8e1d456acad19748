/*
 * Wraps the views of the dialog_reward_ad layout in typed final fields. The inflate overloads
 * inflate the layout and route its root through bind. bind looks up eight required children in a
 * fixed order and builds the binding only when all are present. A missing view instead raises a
 * NullPointerException naming its ID. The root view must be a ConstraintLayout and is returned by
 * getRoot.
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

public final class DialogRewardAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView notNowImg;

  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final TextView rewAdSub;

  @NonNull
  public final ImageView turnNowImg;

  @NonNull
  public final TextView txNotNow;

  @NonNull
  public final TextView txTurnOn;

  @NonNull
  public final TextView txtRewaCon;

  /**
   * Private; bind is the single caller and passes only views it has already checked for null.
   */
  private DialogRewardAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull ImageView notNowImg,
      @NonNull ConstraintLayout popupBg, @NonNull TextView rewAdSub,
      @NonNull ImageView turnNowImg, @NonNull TextView txNotNow, @NonNull TextView txTurnOn,
      @NonNull TextView txtRewaCon) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.notNowImg = notNowImg;
    this.popupBg = popupBg;
    this.rewAdSub = rewAdSub;
    this.turnNowImg = turnNowImg;
    this.txNotNow = txNotNow;
    this.txTurnOn = txTurnOn;
    this.txtRewaCon = txtRewaCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is neither added anywhere nor given
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true the root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null result breaks out of this labeled block, so the return is skipped and the throw below
    // runs with id set to the failed lookup. Example: if rew_ad_sub is missing, the first three
    // views resolve, id becomes R.id.rew_ad_sub, and that name goes into the message.
    missingId: {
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

      id = R.id.rew_ad_sub;
      TextView rewAdSub = ViewBindings.findChildViewById(rootView, id);
      if (rewAdSub == null) {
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

      id = R.id.txtRewaCon;
      TextView txtRewaCon = ViewBindings.findChildViewById(rootView, id);
      if (txtRewaCon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is some other type.
      return new DialogRewardAdBinding((ConstraintLayout) rootView, linearLayout2, notNowImg,
          popupBg, rewAdSub, turnNowImg, txNotNow, txTurnOn, txtRewaCon);
    }
    // The resolved name has the package:type/entry form, which names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
