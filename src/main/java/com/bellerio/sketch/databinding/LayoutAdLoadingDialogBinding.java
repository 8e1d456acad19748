/*
 * Binds the four required views of the layout_ad_loading_dialog layout, two ImageViews and two
 * TextViews under a ConstraintLayout root, to public final fields. The inflate overloads create
 * the view tree and delegate to bind, which resolves each child by id and either returns a fully
 * populated binding or throws naming the first id it could not find.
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

public final class LayoutAdLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final TextView loadingTx;

  @NonNull
  public final ImageView popBg;

  @NonNull
  public final TextView waitTx;

  private LayoutAdLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingGif, @NonNull TextView loadingTx, @NonNull ImageView popBg,
      @NonNull TextView waitTx) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
    this.loadingTx = loadingTx;
    this.popBg = popBg;
    this.waitTx = waitTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order loadingGif, loadingTx, popBg, waitTx and stop at the first
    // miss, so when several views are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.loadingGif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.loadingTx;
      TextView loadingTx = ViewBindings.findChildViewById(rootView, id);
      if (loadingTx == null) {
        break missingId;
      }

      id = R.id.popBg;
      ImageView popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.waitTx;
      TextView waitTx = ViewBindings.findChildViewById(rootView, id);
      if (waitTx == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must receive the top view of a layout whose root
      // is a ConstraintLayout; any other root type raises ClassCastException.
      return new LayoutAdLoadingDialogBinding((ConstraintLayout) rootView, loadingGif, loadingTx,
          popBg, waitTx);
    }
    // getResourceName turns the integer id into its full resource name so the message shows a
    // readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
