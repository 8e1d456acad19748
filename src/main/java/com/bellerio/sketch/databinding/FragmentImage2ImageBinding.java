/*
 * Holds direct references to the views of the fragment_image2_image layout, so callers avoid
 * repeated lookups. A caller gets an instance from either inflate method, which inflates the
 * layout and passes its root to bind, or from bind with a root inflated elsewhere. bind looks up
 * all 28 required child IDs in a fixed order. It calls the private constructor only once every
 * lookup has succeeded, so no field of a returned instance is null. The layout root must be a
 * FrameLayout, which getRoot returns for display.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Instances cannot change: every field is final and set exactly once by the private constructor.
 */
public final class FragmentImage2ImageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reached only through getRoot, whose return
   * type narrows ViewBinding's View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this holds the result of a lookup in bind that was checked
   * for null, so callers can use it without null checks.
   */
  @NonNull
  public final ImageView btnCreate;

  @NonNull
  public final ImageView btnTextCancel;

  @NonNull
  public final CardView cardBg;

  /**
   * Resolved from the resource ID ed_prompt; the layout uses that snake-case name, not this
   * field's name.
   */
  @NonNull
  public final EditText edPrompt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSeeAll;

  @NonNull
  public final ImageView imgSeeAllModel;

  @NonNull
  public final ImageView imgSettingAll;

  @NonNull
  public final TextView modelSeeAll;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final ScrollView scrollView3;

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
  public final ImageView txtModelBg;

  @NonNull
  public final TextView txtPickImage;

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
  public final TextView txtUploadImg;

  @NonNull
  public final ImageView waringImg;

  /**
   * Private so that bind is the only way to create an instance; it assigns arguments one to one
   * with no checks, relying on bind to have rejected any missing view first.
   */
  private FragmentImage2ImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCreate,
      @NonNull ImageView btnTextCancel, @NonNull CardView cardBg, @NonNull EditText edPrompt,
      @NonNull ImageView img, @NonNull ImageView imgAdd, @NonNull ImageView imgCancel,
      @NonNull ImageView imgSeeAll, @NonNull ImageView imgSeeAllModel,
      @NonNull ImageView imgSettingAll, @NonNull TextView modelSeeAll, @NonNull ImageView photo,
      @NonNull RelativeLayout rlCancel, @NonNull ScrollView scrollView3, @NonNull TextView txtAdult,
      @NonNull TextView txtAdvance, @NonNull ImageView txtBg1, @NonNull ImageView txtBgAdvance,
      @NonNull TextView txtChoose, @NonNull ImageView txtModelBg, @NonNull TextView txtPickImage,
      @NonNull TextView txtPremiumGenerate, @NonNull TextView txtPrompt,
      @NonNull ConstraintLayout txtPromptBg, @NonNull TextView txtSeeAll,
      @NonNull TextView txtStyle, @NonNull TextView txtUploadImg, @NonNull ImageView waringImg) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnTextCancel = btnTextCancel;
    this.cardBg = cardBg;
    this.edPrompt = edPrompt;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgCancel = imgCancel;
    this.imgSeeAll = imgSeeAll;
    this.imgSeeAllModel = imgSeeAllModel;
    this.imgSettingAll = imgSettingAll;
    this.modelSeeAll = modelSeeAll;
    this.photo = photo;
    this.rlCancel = rlCancel;
    this.scrollView3 = scrollView3;
    this.txtAdult = txtAdult;
    this.txtAdvance = txtAdvance;
    this.txtBg1 = txtBg1;
    this.txtBgAdvance = txtBgAdvance;
    this.txtChoose = txtChoose;
    this.txtModelBg = txtModelBg;
    this.txtPickImage = txtPickImage;
    this.txtPremiumGenerate = txtPremiumGenerate;
    this.txtPrompt = txtPrompt;
    this.txtPromptBg = txtPromptBg;
    this.txtSeeAll = txtSeeAll;
    this.txtStyle = txtStyle;
    this.txtUploadImg = txtUploadImg;
    this.waringImg = waringImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImage2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImage2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image2_image, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the result, because every lookup searches only
      // beneath root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImage2ImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last ID tried survives the break and can name the
    // missing view.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out to the throw below,
    // while full success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.btnCreate;
      // Searches the views beneath rootView and yields null when the ID is absent. The result is
      // cast to the declared type without a check, so a view of another class under this ID throws
      // ClassCastException.
      ImageView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnTextCancel;
      ImageView btnTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTextCancel == null) {
        break missingId;
      }

      id = R.id.cardBg;
      CardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.ed_prompt;
      EditText edPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edPrompt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgSeeAll;
      ImageView imgSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeAll == null) {
        break missingId;
      }

      id = R.id.imgSeeAllModel;
      ImageView imgSeeAllModel = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeAllModel == null) {
        break missingId;
      }

      id = R.id.imgSettingAll;
      ImageView imgSettingAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingAll == null) {
        break missingId;
      }

      id = R.id.modelSeeAll;
      TextView modelSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (modelSeeAll == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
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

      id = R.id.txtModelBg;
      ImageView txtModelBg = ViewBindings.findChildViewById(rootView, id);
      if (txtModelBg == null) {
        break missingId;
      }

      id = R.id.txtPickImage;
      TextView txtPickImage = ViewBindings.findChildViewById(rootView, id);
      if (txtPickImage == null) {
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

      id = R.id.txtUploadImg;
      TextView txtUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImg == null) {
        break missingId;
      }

      id = R.id.waringImg;
      ImageView waringImg = ViewBindings.findChildViewById(rootView, id);
      if (waringImg == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a FrameLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentImage2ImageBinding((FrameLayout) rootView, btnCreate, btnTextCancel,
          cardBg, edPrompt, img, imgAdd, imgCancel, imgSeeAll, imgSeeAllModel, imgSettingAll,
          modelSeeAll, photo, rlCancel, scrollView3, txtAdult, txtAdvance, txtBg1, txtBgAdvance,
          txtChoose, txtModelBg, txtPickImage, txtPremiumGenerate, txtPrompt, txtPromptBg,
          txtSeeAll, txtStyle, txtUploadImg, waringImg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException when bind is called, rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
