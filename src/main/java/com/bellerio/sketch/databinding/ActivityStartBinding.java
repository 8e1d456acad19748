/*
 * Gives typed access to the seventeen required views of the activity_start layout, each a
 * ConstraintLayout, ImageView or TextView. Either inflate overload creates the view tree and
 * defers to bind, which resolves each child by id in a fixed order and passes the results to the
 * private constructor. Lookup stops at the first id that finds nothing and throws a
 * NullPointerException naming it, so callers never receive a partly filled binding.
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

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this exact view object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLearnToDraw;

  @NonNull
  public final ConstraintLayout btnSketch;

  @NonNull
  public final ConstraintLayout btnTextImage;

  @NonNull
  public final ConstraintLayout btnTrace;

  @NonNull
  public final ImageView drawsketchtxt;

  @NonNull
  public final ImageView logomain;

  @NonNull
  public final ConstraintLayout logotxt;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final ImageView settingbtn;

  @NonNull
  public final TextView textAi;

  @NonNull
  public final TextView textDeatilAi;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textlearn;

  @NonNull
  public final TextView trace;

  @NonNull
  public final TextView tracetxt;

  @NonNull
  public final TextView txtLearnDrawStep;

  /**
   * Only bind calls this, after checking all seventeen views, so every field set here is non-null
   * for the life of the binding.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLearnToDraw, @NonNull ConstraintLayout btnSketch,
      @NonNull ConstraintLayout btnTextImage, @NonNull ConstraintLayout btnTrace,
      @NonNull ImageView drawsketchtxt, @NonNull ImageView logomain,
      @NonNull ConstraintLayout logotxt, @NonNull ImageView premiumBtn,
      @NonNull ImageView settingbtn, @NonNull TextView textAi, @NonNull TextView textDeatilAi,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textlearn,
      @NonNull TextView trace, @NonNull TextView tracetxt, @NonNull TextView txtLearnDrawStep) {
    this.rootView = rootView;
    this.btnLearnToDraw = btnLearnToDraw;
    this.btnSketch = btnSketch;
    this.btnTextImage = btnTextImage;
    this.btnTrace = btnTrace;
    this.drawsketchtxt = drawsketchtxt;
    this.logomain = logomain;
    this.logotxt = logotxt;
    this.premiumBtn = premiumBtn;
    this.settingbtn = settingbtn;
    this.textAi = textAi;
    this.textDeatilAi = textDeatilAi;
    this.textView = textView;
    this.textView2 = textView2;
    this.textlearn = textlearn;
    this.trace = trace;
    this.tracetxt = tracetxt;
    this.txtLearnDrawStep = txtLearnDrawStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params are dropped at inflation; callers with
    // a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches on its own; when attachToParent is true the
    // root is added below with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id at the first missing
    // view; the return at the end of the block means the throw after it is reached only when a
    // lookup fails.
    missingId: {
      id = R.id.btnLearnToDraw;
      ConstraintLayout btnLearnToDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnToDraw == null) {
        break missingId;
      }

      id = R.id.btnSketch;
      ConstraintLayout btnSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnSketch == null) {
        break missingId;
      }

      id = R.id.btnTextImage;
      ConstraintLayout btnTextImage = ViewBindings.findChildViewById(rootView, id);
      if (btnTextImage == null) {
        break missingId;
      }

      id = R.id.btnTrace;
      ConstraintLayout btnTrace = ViewBindings.findChildViewById(rootView, id);
      if (btnTrace == null) {
        break missingId;
      }

      id = R.id.drawsketchtxt;
      ImageView drawsketchtxt = ViewBindings.findChildViewById(rootView, id);
      if (drawsketchtxt == null) {
        break missingId;
      }

      id = R.id.logomain;
      ImageView logomain = ViewBindings.findChildViewById(rootView, id);
      if (logomain == null) {
        break missingId;
      }

      id = R.id.logotxt;
      ConstraintLayout logotxt = ViewBindings.findChildViewById(rootView, id);
      if (logotxt == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.settingbtn;
      ImageView settingbtn = ViewBindings.findChildViewById(rootView, id);
      if (settingbtn == null) {
        break missingId;
      }

      id = R.id.textAi;
      TextView textAi = ViewBindings.findChildViewById(rootView, id);
      if (textAi == null) {
        break missingId;
      }

      id = R.id.textDeatilAi;
      TextView textDeatilAi = ViewBindings.findChildViewById(rootView, id);
      if (textDeatilAi == null) {
        break missingId;
      }

      // textView and textView2 are looked up like any other id; since both are TextView, swapping
      // their ids in the layout would bind each field to the other view with no error.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textlearn;
      TextView textlearn = ViewBindings.findChildViewById(rootView, id);
      if (textlearn == null) {
        break missingId;
      }

      id = R.id.trace;
      TextView trace = ViewBindings.findChildViewById(rootView, id);
      if (trace == null) {
        break missingId;
      }

      id = R.id.tracetxt;
      TextView tracetxt = ViewBindings.findChildViewById(rootView, id);
      if (tracetxt == null) {
        break missingId;
      }

      id = R.id.txtLearnDrawStep;
      TextView txtLearnDrawStep = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnDrawStep == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, not the missing-view error below.
      return new ActivityStartBinding((ConstraintLayout) rootView, btnLearnToDraw, btnSketch,
          btnTextImage, btnTrace, drawsketchtxt, logomain, logotxt, premiumBtn, settingbtn, textAi,
          textDeatilAi, textView, textView2, textlearn, trace, tracetxt, txtLearnDrawStep);
    }
    // Example: with all views present except txtLearnDrawStep, the block runs to its last lookup,
    // id stays R.id.txtLearnDrawStep, and the thrown message ends with that resource's name,
    // id/txtLearnDrawStep; every earlier view was found but is discarded with no binding created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
