/*
 * bind finds the cancel, exit and background layouts under the root and wraps them together with
 * the root. inflate reaches bind after inflating R.layout.dialog_exit, attaching to the parent
 * only when asked. A missing view leaves the labeled block early with id set to it, so bind
 * throws, naming that view, rather than returning a binding with null fields.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Binding for R.layout.dialog_exit, the confirm-exit popup with its cancel and exit buttons.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCancel;

  @NonNull
  public final ConstraintLayout conExit;

  @NonNull
  public final ConstraintLayout conExitBG;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conCancel,
      @NonNull ConstraintLayout conExit, @NonNull ConstraintLayout conExitBG) {
    this.rootView = rootView;
    this.conCancel = conCancel;
    this.conExit = conExit;
    this.conExitBG = conExitBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout root itself; the parent still
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order conCancel, conExit, conExitBG; the first failure ends the block.
    missingId: {
      id = R.id.conCancel;
      ConstraintLayout conCancel = ViewBindings.findChildViewById(rootView, id);
      if (conCancel == null) {
        break missingId;
      }

      id = R.id.conExit;
      ConstraintLayout conExit = ViewBindings.findChildViewById(rootView, id);
      if (conExit == null) {
        break missingId;
      }

      id = R.id.conExitBG;
      ConstraintLayout conExitBG = ViewBindings.findChildViewById(rootView, id);
      if (conExitBG == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogExitBinding((ConstraintLayout) rootView, conCancel, conExit, conExitBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
