/*
 * Connects the advance_setting_dialog layout to typed view fields. inflate builds the tree
 * detached, optionally adds it to a parent, then passes the root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only when all are found.
 * The root must be a ConstraintLayout, and styleDialog is that same root rather than a separate
 * child. Because every field is final, an instance stays tied to the one tree it was bound from.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Holds the dialog root plus eighteen children found by id, so callers read the public fields
 * directly instead of calling findViewById themselves.
 */
public final class AdvanceSettingDialogBinding implements ViewBinding {
  /**
   * The same object as styleDialog; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSeedCancel;

  @NonNull
  public final ImageView btnTextCancel;

  @NonNull
  public final EditText edPrompt;

  @NonNull
  public final EditText edSeed;

  @NonNull
  public final SeekBar guidanceSeek;

  @NonNull
  public final CardView popBg1;

  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final ImageView popline;

  @NonNull
  public final SeekBar stepsSeek;

  /**
   * Not looked up by id: bind assigns the root view here, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout styleDialog;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtBetterQuality;

  @NonNull
  public final ConstraintLayout txtDialogBg;

  @NonNull
  public final TextView txtFastProcess;

  @NonNull
  public final TextView txtGuidance;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtSeed;

  @NonNull
  public final ConstraintLayout txtSeedBg;

  @NonNull
  public final TextView txtSteps;

  /**
   * Private so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private AdvanceSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSeedCancel, @NonNull ImageView btnTextCancel,
      @NonNull EditText edPrompt, @NonNull EditText edSeed, @NonNull SeekBar guidanceSeek,
      @NonNull CardView popBg1, @NonNull ImageView popDismiss, @NonNull ImageView popline,
      @NonNull SeekBar stepsSeek, @NonNull ConstraintLayout styleDialog,
      @NonNull TextView textView9, @NonNull TextView txtBetterQuality,
      @NonNull ConstraintLayout txtDialogBg, @NonNull TextView txtFastProcess,
      @NonNull TextView txtGuidance, @NonNull TextView txtNegative, @NonNull TextView txtSeed,
      @NonNull ConstraintLayout txtSeedBg, @NonNull TextView txtSteps) {
    this.rootView = rootView;
    this.btnSeedCancel = btnSeedCancel;
    this.btnTextCancel = btnTextCancel;
    this.edPrompt = edPrompt;
    this.edSeed = edSeed;
    this.guidanceSeek = guidanceSeek;
    this.popBg1 = popBg1;
    this.popDismiss = popDismiss;
    this.popline = popline;
    this.stepsSeek = stepsSeek;
    this.styleDialog = styleDialog;
    this.textView9 = textView9;
    this.txtBetterQuality = txtBetterQuality;
    this.txtDialogBg = txtDialogBg;
    this.txtFastProcess = txtFastProcess;
    this.txtGuidance = txtGuidance;
    this.txtNegative = txtNegative;
    this.txtSeed = txtSeed;
    this.txtSeedBg = txtSeedBg;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static AdvanceSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When a parent is given it still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.advance_setting_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceSettingDialogBinding bind(@NonNull View rootView) {
    // Written before every lookup, so after a break it holds exactly the id of the first child
    // that was not found.
    int id;
    // Each null result breaks out of this block. Only falling through every check reaches the
    // constructor, so one absent view aborts the whole bind.
    missingId: {
      id = R.id.btnSeedCancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      ImageView btnSeedCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSeedCancel == null) {
        break missingId;
      }

      id = R.id.btnTextCancel;
      ImageView btnTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTextCancel == null) {
        break missingId;
      }

      id = R.id.ed_prompt;
      EditText edPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edPrompt == null) {
        break missingId;
      }

      id = R.id.ed_seed;
      EditText edSeed = ViewBindings.findChildViewById(rootView, id);
      if (edSeed == null) {
        break missingId;
      }

      id = R.id.guidanceSeek;
      SeekBar guidanceSeek = ViewBindings.findChildViewById(rootView, id);
      if (guidanceSeek == null) {
        break missingId;
      }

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

      id = R.id.popline;
      ImageView popline = ViewBindings.findChildViewById(rootView, id);
      if (popline == null) {
        break missingId;
      }

      id = R.id.stepsSeek;
      SeekBar stepsSeek = ViewBindings.findChildViewById(rootView, id);
      if (stepsSeek == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout styleDialog = (ConstraintLayout) rootView;

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtBetterQuality;
      TextView txtBetterQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtBetterQuality == null) {
        break missingId;
      }

      id = R.id.txtDialogBg;
      ConstraintLayout txtDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogBg == null) {
        break missingId;
      }

      id = R.id.txtFastProcess;
      TextView txtFastProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtFastProcess == null) {
        break missingId;
      }

      id = R.id.txtGuidance;
      TextView txtGuidance = ViewBindings.findChildViewById(rootView, id);
      if (txtGuidance == null) {
        break missingId;
      }

      id = R.id.txtNegative;
      TextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txtSeed;
      TextView txtSeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSeed == null) {
        break missingId;
      }

      id = R.id.txtSeedBg;
      ConstraintLayout txtSeedBg = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedBg == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      return new AdvanceSettingDialogBinding((ConstraintLayout) rootView, btnSeedCancel,
          btnTextCancel, edPrompt, edSeed, guidanceSeek, popBg1, popDismiss, popline, stepsSeek,
          styleDialog, textView9, txtBetterQuality, txtDialogBg, txtFastProcess, txtGuidance,
          txtNegative, txtSeed, txtSeedBg, txtSteps);
    }
    // Turns the numeric id into its resource name for the message. Example: if only ed_seed is
    // absent, the btnSeedCancel, btnTextCancel and ed_prompt lookups succeed, id is R.id.ed_seed
    // at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate methods as well. When
    // several views are absent, only the first in check order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
