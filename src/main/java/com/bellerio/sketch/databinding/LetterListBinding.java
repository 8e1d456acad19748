/*
 * Wraps the letter_list layout, exposing its required ImageView, TextView and LinearLayout
 * children and its ConstraintLayout root. inflate builds the tree from the layout and hands it to
 * bind; bind can also attach to an existing view, and it fails with NullPointerException rather
 * than return a binding with a missing child.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class LetterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textStyleBg;

  private LetterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectImage,
      @NonNull TextView text, @NonNull LinearLayout textStyleBg) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.text = text;
    this.textStyleBg = textStyleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter_list, parent, false);
    // Passing true for attachToParent with a null parent fails here, so a parent must be given
    // whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in the outer variable, so a break leaves the id of the
      // missing view there for the message.
      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_style_bg;
      LinearLayout textStyleBg = ViewBindings.findChildViewById(rootView, id);
      if (textStyleBg == null) {
        break missingId;
      }

      // Only reached once all three lookups found their views.
      return new LetterListBinding((ConstraintLayout) rootView, selectImage, text, textStyleBg);
    }
    // The message comes from the id of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
