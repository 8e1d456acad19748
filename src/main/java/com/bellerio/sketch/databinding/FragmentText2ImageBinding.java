/*
 * Caches the child views of the fragment_text2_image layout in final fields. inflate builds the
 * view tree and forwards its root to bind; bind can also take a root inflated elsewhere. bind
 * looks up 16 required IDs in order and builds the binding only if every one is present. Otherwise
 * it throws an exception naming the first missing ID. The root must be a FrameLayout, which
 * getRoot returns.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class FragmentText2ImageBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is filled from a lookup in bind that was checked for null, so it is never
   * null on a returned instance.
   */
  @NonNull
  public final ImageView btnCreate;

  @NonNull
  public final ImageView btnTextCancel;

  /**
   * Read from the resource ID ed_prompt; the layout's name differs from this field's camel-case
   * name.
   */
  @NonNull
  public final EditText edPrompt;

  @NonNull
  public final ImageView imgSeeAll;

  @NonNull
  public final ImageView imgSettingAll;

  @NonNull
  public final TextView txtAdult;

  @NonNull
  public final TextView txtAdvance;

  @NonNull
  public final ImageView txtBg1;

  @NonNull
  public final ImageView txtBgAdvance;

  @NonNull
  public final TextView txtChoose;

  @NonNull
  public final TextView txtPremiumGenerate;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final ConstraintLayout txtPromptBg;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtStyle;

  @NonNull
  public final ImageView waringImg;

  /**
   * Only bind calls this constructor, after every view has been found, so the constructor itself
   * performs no validation.
   */
  private FragmentText2ImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCreate,
      @NonNull ImageView btnTextCancel, @NonNull EditText edPrompt, @NonNull ImageView imgSeeAll,
      @NonNull ImageView imgSettingAll, @NonNull TextView txtAdult, @NonNull TextView txtAdvance,
      @NonNull ImageView txtBg1, @NonNull ImageView txtBgAdvance, @NonNull TextView txtChoose,
      @NonNull TextView txtPremiumGenerate, @NonNull TextView txtPrompt,
      @NonNull ConstraintLayout txtPromptBg, @NonNull TextView txtSeeAll,
      @NonNull TextView txtStyle, @NonNull ImageView waringImg) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnTextCancel = btnTextCancel;
    this.edPrompt = edPrompt;
    this.imgSeeAll = imgSeeAll;
    this.imgSettingAll = imgSettingAll;
    this.txtAdult = txtAdult;
    this.txtAdvance = txtAdvance;
    this.txtBg1 = txtBg1;
    this.txtBgAdvance = txtBgAdvance;
    this.txtChoose = txtChoose;
    this.txtPremiumGenerate = txtPremiumGenerate;
    this.txtPrompt = txtPrompt;
    this.txtPromptBg = txtPromptBg;
    this.txtSeeAll = txtSeeAll;
    this.txtStyle = txtStyle;
    this.waringImg = waringImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text2_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText2ImageBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block; any break skips to the throw, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.btnCreate;
      // Yields null when no view beneath rootView has this ID; a view of another class under the
      // ID throws ClassCastException on assignment.
      ImageView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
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

      id = R.id.imgSeeAll;
      ImageView imgSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeAll == null) {
        break missingId;
      }

      id = R.id.imgSettingAll;
      ImageView imgSettingAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingAll == null) {
        break missingId;
      }

      id = R.id.txtAdult;
      TextView txtAdult = ViewBindings.findChildViewById(rootView, id);
      if (txtAdult == null) {
        break missingId;
      }

      id = R.id.txtAdvance;
      TextView txtAdvance = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvance == null) {
        break missingId;
      }

      id = R.id.txtBg1;
      ImageView txtBg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBg1 == null) {
        break missingId;
      }

      id = R.id.txtBgAdvance;
      ImageView txtBgAdvance = ViewBindings.findChildViewById(rootView, id);
      if (txtBgAdvance == null) {
        break missingId;
      }

      id = R.id.txtChoose;
      TextView txtChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtChoose == null) {
        break missingId;
      }

      id = R.id.txtPremiumGenerate;
      TextView txtPremiumGenerate = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumGenerate == null) {
        break missingId;
      }

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.txtPromptBg;
      ConstraintLayout txtPromptBg = ViewBindings.findChildViewById(rootView, id);
      if (txtPromptBg == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      id = R.id.waringImg;
      ImageView waringImg = ViewBindings.findChildViewById(rootView, id);
      if (waringImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even when every child
      // lookup succeeded.
      return new FragmentText2ImageBinding((FrameLayout) rootView, btnCreate, btnTextCancel,
          edPrompt, imgSeeAll, imgSettingAll, txtAdult, txtAdvance, txtBg1, txtBgAdvance, txtChoose,
          txtPremiumGenerate, txtPrompt, txtPromptBg, txtSeeAll, txtStyle, waringImg);
    }
    // Converts the numeric ID left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
