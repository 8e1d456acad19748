/*
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind, which looks up the four required child views by id. The labeled block missingId
 * holds the lookups. The first view not found breaks out with id still set to it, and bind throws
 * instead of returning a partial binding.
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

/**
 * Binding for R.layout.daily_limit_dialog, the popup shown when the free daily uses of an AI tool
 * are spent.
 */
public final class DailyLimitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnUnlimited;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final TextView txt2;

  private DailyLimitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnUnlimited, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout popupBg, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnUnlimited = btnUnlimited;
    this.imgClose = imgClose;
    this.popupBg = popupBg;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root the right layout params; attaching is done by hand below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyLimitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnUnlimited, imgClose, popup_bg, txt2, so when several are missing
    // only the first is named.
    missingId: {
      id = R.id.btnUnlimited;
      ConstraintLayout btnUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlimited == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.popup_bg;
      ConstraintLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new DailyLimitDialogBinding((ConstraintLayout) rootView, btnUnlimited, imgClose,
          popupBg, txt2);
    }
    // getResourceName gives the full name, package:id/entry, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
