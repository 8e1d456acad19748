/*
 * Connects the aiavtar_fancy_style_list_dialog layout to typed fields for a card, two images, a
 * text label and a RecyclerView. inflate builds the tree detached, optionally adds it to a parent,
 * then calls bind. bind finds five children by id in a fixed order and builds the holder only when
 * all are present. styleDialog is not a child but the root itself, so it and getRoot refer to one
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class AiavtarFancyStyleListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView popBg1;

  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final TextView popText;

  @NonNull
  public final ImageView popline;

  /**
   * bind only finds this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final ConstraintLayout styleDialog;

  private AiavtarFancyStyleListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView popBg1, @NonNull ImageView popDismiss, @NonNull TextView popText,
      @NonNull ImageView popline, @NonNull RecyclerView recycle1,
      @NonNull ConstraintLayout styleDialog) {
    this.rootView = rootView;
    this.popBg1 = popBg1;
    this.popDismiss = popDismiss;
    this.popText = popText;
    this.popline = popline;
    this.recycle1 = recycle1;
    this.styleDialog = styleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiavtarFancyStyleListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiavtarFancyStyleListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root. Attaching happens
    // separately and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.aiavtar_fancy_style_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiavtarFancyStyleListDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that lookup's id, which skips the constructor
    // and reaches the throw.
    missingId: {
      id = R.id.popBg1;
      CardView popBg1 = ViewBindings.findChildViewById(rootView, id);
      if (popBg1 == null) {
        break missingId;
      }

      id = R.id.popDismiss;
      ImageView popDismiss = ViewBindings.findChildViewById(rootView, id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.popText;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.popline;
      ImageView popline = ViewBindings.findChildViewById(rootView, id);
      if (popline == null) {
        break missingId;
      }

      id = R.id.recycle1;
      RecyclerView recycle1 = ViewBindings.findChildViewById(rootView, id);
      if (recycle1 == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, since findChildViewById does not match rootView
      // itself. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout styleDialog = (ConstraintLayout) rootView;

      return new AiavtarFancyStyleListDialogBinding((ConstraintLayout) rootView, popBg1, popDismiss,
          popText, popline, recycle1, styleDialog);
    }
    // Example: if popText is absent, popBg1 and popDismiss are found, id is R.id.popText at the
    // break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
