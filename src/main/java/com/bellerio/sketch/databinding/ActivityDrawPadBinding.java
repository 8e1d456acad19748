/*
 * Binds the activity_draw_pad layout, exposing its ConstraintLayout root and nineteen named
 * children. These include a DrawingView from this project, two SeekBars, several TextViews and
 * ImageViews, and the LinearLayout and ConstraintLayout containers around them. inflate creates
 * the tree and passes its root to bind, which resolves all nineteen ids in a fixed order and calls
 * the private constructor only when every one is found. Any missing id ends the lookups and raises
 * a NullPointerException naming it, so a binding never exists with a null field.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;
import com.bellerio.sketch.View.DrawingView;

public final class ActivityDrawPadBinding implements ViewBinding {
  /**
   * Private; only getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgColorBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView dpBackBtn;

  @NonNull
  public final LinearLayout dpBackLayout;

  @NonNull
  public final ImageView dpDoneBtn;

  @NonNull
  public final LinearLayout dpDoneLayout;

  @NonNull
  public final ConstraintLayout dpTopBar;

  /**
   * Typed as DrawingView from this project's View package, so the layout must declare that class
   * under the drawingView id or the cast on lookup fails.
   */
  @NonNull
  public final DrawingView drawingView;

  /**
   * Distinct from drawingView: id drawingView_bg maps to this LinearLayout, and id drawingView
   * maps to the DrawingView.
   */
  @NonNull
  public final LinearLayout drawingViewBg;

  @NonNull
  public final TextView eraserBtn;

  /**
   * One of two separate SeekBars, alongside penWidthSeekBar, each bound from its own id.
   */
  @NonNull
  public final SeekBar eraserWidthSeekBar;

  @NonNull
  public final LinearLayout llUndoRedo;

  @NonNull
  public final TextView penBtn;

  @NonNull
  public final TextView penColorBtn;

  @NonNull
  public final TextView penName;

  @NonNull
  public final SeekBar penWidthSeekBar;

  @NonNull
  public final ImageView redoBtn;

  /**
   * A second ConstraintLayout besides dpTopBar and the root, found by its own id, seekBar_layout.
   */
  @NonNull
  public final ConstraintLayout seekBarLayout;

  @NonNull
  public final ImageView undoBtn;

  /**
   * Takes the root plus all nineteen children in the same order bind finds them; only bind calls
   * it.
   */
  private ActivityDrawPadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgColorBtn,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView dpBackBtn,
      @NonNull LinearLayout dpBackLayout, @NonNull ImageView dpDoneBtn,
      @NonNull LinearLayout dpDoneLayout, @NonNull ConstraintLayout dpTopBar,
      @NonNull DrawingView drawingView, @NonNull LinearLayout drawingViewBg,
      @NonNull TextView eraserBtn, @NonNull SeekBar eraserWidthSeekBar,
      @NonNull LinearLayout llUndoRedo, @NonNull TextView penBtn, @NonNull TextView penColorBtn,
      @NonNull TextView penName, @NonNull SeekBar penWidthSeekBar, @NonNull ImageView redoBtn,
      @NonNull ConstraintLayout seekBarLayout, @NonNull ImageView undoBtn) {
    this.rootView = rootView;
    this.bgColorBtn = bgColorBtn;
    this.bottomLayout = bottomLayout;
    this.dpBackBtn = dpBackBtn;
    this.dpBackLayout = dpBackLayout;
    this.dpDoneBtn = dpDoneBtn;
    this.dpDoneLayout = dpDoneLayout;
    this.dpTopBar = dpTopBar;
    this.drawingView = drawingView;
    this.drawingViewBg = drawingViewBg;
    this.eraserBtn = eraserBtn;
    this.eraserWidthSeekBar = eraserWidthSeekBar;
    this.llUndoRedo = llUndoRedo;
    this.penBtn = penBtn;
    this.penColorBtn = penColorBtn;
    this.penName = penName;
    this.penWidthSeekBar = penWidthSeekBar;
    this.redoBtn = redoBtn;
    this.seekBarLayout = seekBarLayout;
    this.undoBtn = undoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater; with attachToParent true, parent has to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_draw_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawPadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bgColorBtn;
      TextView bgColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgColorBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dp_back_btn;
      ImageView dpBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (dpBackBtn == null) {
        break missingId;
      }

      id = R.id.dp_back_layout;
      LinearLayout dpBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpBackLayout == null) {
        break missingId;
      }

      id = R.id.dp_done_btn;
      ImageView dpDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (dpDoneBtn == null) {
        break missingId;
      }

      id = R.id.dp_done_layout;
      LinearLayout dpDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpDoneLayout == null) {
        break missingId;
      }

      id = R.id.dp_topBar;
      ConstraintLayout dpTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dpTopBar == null) {
        break missingId;
      }

      // The DrawingView is found like any other child; nothing here configures it.
      id = R.id.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.drawingView_bg;
      LinearLayout drawingViewBg = ViewBindings.findChildViewById(rootView, id);
      if (drawingViewBg == null) {
        break missingId;
      }

      id = R.id.eraserBtn;
      TextView eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.eraserWidthSeekBar;
      SeekBar eraserWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraserWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_undo_redo;
      LinearLayout llUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llUndoRedo == null) {
        break missingId;
      }

      id = R.id.penBtn;
      TextView penBtn = ViewBindings.findChildViewById(rootView, id);
      if (penBtn == null) {
        break missingId;
      }

      id = R.id.penColorBtn;
      TextView penColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (penColorBtn == null) {
        break missingId;
      }

      id = R.id.penName;
      TextView penName = ViewBindings.findChildViewById(rootView, id);
      if (penName == null) {
        break missingId;
      }

      id = R.id.penWidthSeekBar;
      SeekBar penWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (penWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      // The field name seekBarLayout comes from id seekBar_layout, with the underscore dropped and
      // the next letter capitalised.
      id = R.id.seekBar_layout;
      ConstraintLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root is cast to
      // ConstraintLayout rather than looked up.
      return new ActivityDrawPadBinding((ConstraintLayout) rootView, bgColorBtn, bottomLayout,
          dpBackBtn, dpBackLayout, dpDoneBtn, dpDoneLayout, dpTopBar, drawingView, drawingViewBg,
          eraserBtn, eraserWidthSeekBar, llUndoRedo, penBtn, penColorBtn, penName, penWidthSeekBar,
          redoBtn, seekBarLayout, undoBtn);
    }
    // id still holds the last id tried. For example, if only redoBtn is absent, sixteen lookups
    // pass, id is R.id.redoBtn, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
