/*
 * Builds a typed holder for the result screen's layout, giving callers direct references to its 18
 * required child views. The inflate overloads create the view tree from the layout resource and
 * hand it to bind. bind looks up each child by id, in a fixed order, under the given root view. It
 * either returns a holder whose fields are all non-null, or it throws on the first id it cannot
 * find. After construction nothing is reassigned, so one holder stays tied to one view tree.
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

/**
 * Each instance wraps exactly one inflated tree, and its public fields are final views inside that
 * tree.
 */
public final class ActivityResultRemoveBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownloadImg;

  @NonNull
  public final ImageView btnShare;

  /**
   * btnSketch and btnTrace are typed as ConstraintLayout, so callers work with them as layout
   * containers rather than image views.
   */
  @NonNull
  public final ConstraintLayout btnSketch;

  @NonNull
  public final ConstraintLayout btnTrace;

  @NonNull
  public final CardView cardSelectImage;

  @NonNull
  public final CardView cardShowImage;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final ImageView creatingGif;

  @NonNull
  public final TextView creatingText;

  @NonNull
  public final TextView headerSelectList;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView trace;

  /**
   * The constructor is private, so bind is the only way to create an instance, and that guarantees
   * every field has passed a null check first.
   */
  private ActivityResultRemoveBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDownloadImg, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout btnSketch, @NonNull ConstraintLayout btnTrace,
      @NonNull CardView cardSelectImage, @NonNull CardView cardShowImage,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull ConstraintLayout conTopBar, @NonNull ImageView creatingGif,
      @NonNull TextView creatingText, @NonNull TextView headerSelectList,
      @NonNull ImageView imgSelect, @NonNull TextView pleaseWait, @NonNull ImageView showImg,
      @NonNull TextView textView, @NonNull TextView trace) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownloadImg = btnDownloadImg;
    this.btnShare = btnShare;
    this.btnSketch = btnSketch;
    this.btnTrace = btnTrace;
    this.cardSelectImage = cardSelectImage;
    this.cardShowImage = cardShowImage;
    this.con1 = con1;
    this.con2 = con2;
    this.conTopBar = conTopBar;
    this.creatingGif = creatingGif;
    this.creatingText = creatingText;
    this.headerSelectList = headerSelectList;
    this.imgSelect = imgSelect;
    this.pleaseWait = pleaseWait;
    this.showImg = showImg;
    this.textView = textView;
    this.trace = trace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and attachToParent is false, the root gets no parent layout
    // parameters and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater itself from attaching the view. With true, the inflater
    // would return the parent instead of the layout's own root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_result_remove_bg, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultRemoveBgBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in this order, so the error names the first absent id. For example, if
    // btnBack and trace are both absent, the message names btnBack.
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

      id = R.id.cardShowImage;
      CardView cardShowImage = ViewBindings.findChildViewById(rootView, id);
      if (cardShowImage == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.creatingGif;
      ImageView creatingGif = ViewBindings.findChildViewById(rootView, id);
      if (creatingGif == null) {
        break missingId;
      }

      id = R.id.creatingText;
      TextView creatingText = ViewBindings.findChildViewById(rootView, id);
      if (creatingText == null) {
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

      // The resource id uses an underscore while the field is camel case, so renaming the id in
      // the layout means changing this line rather than the field name.
      id = R.id.please_wait;
      TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.showImg;
      ImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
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

      // This line is reached only after all 18 lookups succeed. The cast needs the root itself to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityResultRemoveBgBinding((ConstraintLayout) rootView, btnBack,
          btnDownloadImg, btnShare, btnSketch, btnTrace, cardSelectImage, cardShowImage, con1, con2,
          conTopBar, creatingGif, creatingText, headerSelectList, imgSelect, pleaseWait, showImg,
          textView, trace);
    }
    // The id still holds the value that failed, and getResourceName turns it into the
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException, so callers cannot tell a missing
    // view from other null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
