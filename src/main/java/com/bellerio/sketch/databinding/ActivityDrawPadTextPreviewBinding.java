/*
 * Holds typed references to the eleven child views of the activity_draw_pad_text_preview layout
 * and to its ConstraintLayout root, so callers read views from fields instead of looking them up
 * by ID. Both inflate overloads end in bind, which finds every child once and then either builds
 * an instance whose final fields never change or throws NullPointerException naming the first
 * absent ID.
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

public final class ActivityDrawPadTextPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownloadImg;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout btnSketch;

  @NonNull
  public final ConstraintLayout btnTrace;

  @NonNull
  public final CardView cardSelectImage;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final TextView headerSelectList;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView trace;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private ActivityDrawPadTextPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDownloadImg, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout btnSketch, @NonNull ConstraintLayout btnTrace,
      @NonNull CardView cardSelectImage, @NonNull ConstraintLayout conTopBar,
      @NonNull TextView headerSelectList, @NonNull ImageView imgSelect, @NonNull TextView textView,
      @NonNull TextView trace) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownloadImg = btnDownloadImg;
    this.btnShare = btnShare;
    this.btnSketch = btnSketch;
    this.btnTrace = btnTrace;
    this.cardSelectImage = cardSelectImage;
    this.conTopBar = conTopBar;
    this.headerSelectList = headerSelectList;
    this.imgSelect = imgSelect;
    this.textView = textView;
    this.trace = trace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawPadTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawPadTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own root; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_draw_pad_text_preview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawPadTextPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The only way out of this labeled block without returning is a break, which leaves id holding
    // the ID being looked up. For example, if btnBack is found but btnDownloadImg is not, id
    // equals R.id.btnDownloadImg when the block is left, and the lookups after it are never
    // attempted.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownloadImg;
      ImageView btnDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImg == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSketch;
      ConstraintLayout btnSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnSketch == null) {
        break missingId;
      }

      id = R.id.btnTrace;
      ConstraintLayout btnTrace = ViewBindings.findChildViewById(rootView, id);
      if (btnTrace == null) {
        break missingId;
      }

      id = R.id.cardSelectImage;
      CardView cardSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectImage == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.headerSelectList;
      TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectList == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.trace;
      TextView trace = ViewBindings.findChildViewById(rootView, id);
      if (trace == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException here even when every child was found.
      return new ActivityDrawPadTextPreviewBinding((ConstraintLayout) rootView, btnBack,
          btnDownloadImg, btnShare, btnSketch, btnTrace, cardSelectImage, conTopBar,
          headerSelectList, imgSelect, textView, trace);
    }
    // Labels and local variables are in separate namespaces in Java, so this variable may reuse
    // the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
