/*
 * Binds the heads_ip_dialog layout, whose root is a ConstraintLayout, to four required child
 * views. inflate builds the tree and calls bind. bind resolves each ID in order and throws a
 * NullPointerException naming the first one missing, so a returned instance has no null fields.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class HeadsIpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnUnlimited;

  /**
   * Read from the resource ID popup_bg, a different name from this field's.
   */
  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private HeadsIpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnUnlimited, @NonNull ConstraintLayout popupBg,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnUnlimited = btnUnlimited;
    this.popupBg = popupBg;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadsIpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadsIpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heads_ip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadsIpDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUnlimited;
      ConstraintLayout btnUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlimited == null) {
        break missingId;
      }

      id = R.id.popup_bg;
      ConstraintLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HeadsIpDialogBinding((ConstraintLayout) rootView, btnUnlimited, popupBg, txt1,
          txt2);
    }
    // Resolves the missing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
