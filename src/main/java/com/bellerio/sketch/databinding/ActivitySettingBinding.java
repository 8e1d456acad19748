/*
 * Wraps the settings screen's layout in a typed holder with 16 required child views. Those views
 * are a back button, four row containers, a top bar and a box, four icons, a logo and four titles.
 * Either inflate overload builds the tree from the layout resource and passes its root to bind.
 * bind resolves each id under that root and builds the holder only when every id is found.
 * Otherwise it throws and names the first missing id.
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
 * An instance is fixed to one view tree, and none of its references can change after bind returns.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout conBox;

  @NonNull
  public final ConstraintLayout conLanguage;

  @NonNull
  public final ConstraintLayout conPrivacy;

  @NonNull
  public final ConstraintLayout conRate;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final ImageView iconPrivacy;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView settinglogo;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final TextView titlePrivacy;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView titleShare;

  /**
   * The private constructor limits creation to bind, which checks every view for null before
   * calling it.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout conBox, @NonNull ConstraintLayout conLanguage,
      @NonNull ConstraintLayout conPrivacy, @NonNull ConstraintLayout conRate,
      @NonNull ConstraintLayout conShare, @NonNull ConstraintLayout conTopBar,
      @NonNull ImageView iconLanguage, @NonNull ImageView iconPrivacy, @NonNull ImageView iconRate,
      @NonNull ImageView iconShare, @NonNull ImageView settinglogo, @NonNull TextView titleLanguage,
      @NonNull TextView titlePrivacy, @NonNull TextView titleRate, @NonNull TextView titleShare) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conBox = conBox;
    this.conLanguage = conLanguage;
    this.conPrivacy = conPrivacy;
    this.conRate = conRate;
    this.conShare = conShare;
    this.conTopBar = conTopBar;
    this.iconLanguage = iconLanguage;
    this.iconPrivacy = iconPrivacy;
    this.iconRate = iconRate;
    this.iconShare = iconShare;
    this.settinglogo = settinglogo;
    this.titleLanguage = titleLanguage;
    this.titlePrivacy = titlePrivacy;
    this.titleRate = titleRate;
    this.titleShare = titleShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the inflated or supplied root, not any parent it was later added to.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is shorthand for no parent and no attaching, and it returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's root, which bind needs.
    // Attaching is then done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The lookups are checked top to bottom. If conRate and titleShare were both absent, only
    // conRate would appear in the error.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.conBox;
      ConstraintLayout conBox = ViewBindings.findChildViewById(rootView, id);
      if (conBox == null) {
        break missingId;
      }

      id = R.id.conLanguage;
      ConstraintLayout conLanguage = ViewBindings.findChildViewById(rootView, id);
      if (conLanguage == null) {
        break missingId;
      }

      id = R.id.conPrivacy;
      ConstraintLayout conPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (conPrivacy == null) {
        break missingId;
      }

      id = R.id.conRate;
      ConstraintLayout conRate = ViewBindings.findChildViewById(rootView, id);
      if (conRate == null) {
        break missingId;
      }

      id = R.id.conShare;
      ConstraintLayout conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.iconLanguage;
      ImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.iconPrivacy;
      ImageView iconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacy == null) {
        break missingId;
      }

      id = R.id.iconRate;
      ImageView iconRate = ViewBindings.findChildViewById(rootView, id);
      if (iconRate == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      // This id is all lower case and matches the field name exactly. Both must change together if
      // the layout id is renamed.
      id = R.id.settinglogo;
      ImageView settinglogo = ViewBindings.findChildViewById(rootView, id);
      if (settinglogo == null) {
        break missingId;
      }

      id = R.id.titleLanguage;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.titlePrivacy;
      TextView titlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacy == null) {
        break missingId;
      }

      id = R.id.titleRate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.titleShare;
      TextView titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
        break missingId;
      }

      // All 16 lookups must have succeeded to reach this point. The root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, conBox, conLanguage,
          conPrivacy, conRate, conShare, conTopBar, iconLanguage, iconPrivacy, iconRate, iconShare,
          settinglogo, titleLanguage, titlePrivacy, titleRate, titleShare);
    }
    // This turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name added to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
