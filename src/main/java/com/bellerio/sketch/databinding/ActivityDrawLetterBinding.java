/*
 * Collects the nine named children of the activity_draw_letter layout, including an EditText, a
 * RecyclerView and a nested ConstraintLayout, behind typed final fields. inflate turns the layout
 * resource into a view tree and hands the root to bind. bind finds each child by id in a fixed
 * order and builds the binding through the private constructor when all are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivityDrawLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dlBackBtn;

  @NonNull
  public final LinearLayout dlBackLayout;

  @NonNull
  public final ImageView dlDes;

  @NonNull
  public final ImageView dlDoneBtn;

  @NonNull
  public final LinearLayout dlDoneLayout;

  @NonNull
  public final EditText dlEditText;

  /**
   * A ConstraintLayout inside the root; it is a separate view from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout dlTopBar;

  @NonNull
  public final RecyclerView fontStyleRV;

  @NonNull
  public final LinearLayout llLetterGenrator;

  /**
   * Private, so every instance comes from bind with all references already checked.
   */
  private ActivityDrawLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dlBackBtn, @NonNull LinearLayout dlBackLayout, @NonNull ImageView dlDes,
      @NonNull ImageView dlDoneBtn, @NonNull LinearLayout dlDoneLayout, @NonNull EditText dlEditText,
      @NonNull ConstraintLayout dlTopBar, @NonNull RecyclerView fontStyleRV,
      @NonNull LinearLayout llLetterGenrator) {
    this.rootView = rootView;
    this.dlBackBtn = dlBackBtn;
    this.dlBackLayout = dlBackLayout;
    this.dlDes = dlDes;
    this.dlDoneBtn = dlDoneBtn;
    this.dlDoneLayout = dlDoneLayout;
    this.dlEditText = dlEditText;
    this.dlTopBar = dlTopBar;
    this.fontStyleRV = fontStyleRV;
    this.llLetterGenrator = llLetterGenrator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, while the parent still supplies layout params.
    // If attaching is requested, it happens via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dl_back_btn;
      ImageView dlBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlBackBtn == null) {
        break missingId;
      }

      id = R.id.dl_back_layout;
      LinearLayout dlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlBackLayout == null) {
        break missingId;
      }

      id = R.id.dl_des;
      ImageView dlDes = ViewBindings.findChildViewById(rootView, id);
      if (dlDes == null) {
        break missingId;
      }

      id = R.id.dl_done_btn;
      ImageView dlDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlDoneBtn == null) {
        break missingId;
      }

      id = R.id.dl_done_layout;
      LinearLayout dlDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlDoneLayout == null) {
        break missingId;
      }

      id = R.id.dl_editText;
      EditText dlEditText = ViewBindings.findChildViewById(rootView, id);
      if (dlEditText == null) {
        break missingId;
      }

      // The declared local type is the type the found view is cast to, so dl_topBar must be a
      // ConstraintLayout.
      id = R.id.dl_topBar;
      ConstraintLayout dlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dlTopBar == null) {
        break missingId;
      }

      id = R.id.fontStyleRV;
      RecyclerView fontStyleRV = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRV == null) {
        break missingId;
      }

      id = R.id.ll_letter_genrator;
      LinearLayout llLetterGenrator = ViewBindings.findChildViewById(rootView, id);
      if (llLetterGenrator == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so rootView must be the ConstraintLayout root of
      // this layout.
      return new ActivityDrawLetterBinding((ConstraintLayout) rootView, dlBackBtn, dlBackLayout,
          dlDes, dlDoneBtn, dlDoneLayout, dlEditText, dlTopBar, fontStyleRV, llLetterGenrator);
    }
    // Entered only via a break. For example, if dl_editText is missing, every earlier lookup has
    // succeeded, id is R.id.dl_editText, and the message contains its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
