/*
 * Connects the aiavtar_fancy_all_style_list layout to four typed child fields. inflate builds the
 * tree detached, optionally adds it to a parent, then calls bind. bind looks up allstyleCard,
 * bgImg, dir_image and txtstyleName in that order and builds the holder only when all four exist.
 * If any one is absent, bind throws NullPointerException naming its resource.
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

public final class AiavtarFancyAllStyleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allstyleCard;

  @NonNull
  public final ImageView bgImg;

  /**
   * Bound from the resource id dir_image, which does not match this field's name exactly.
   */
  @NonNull
  public final ImageView dirImage;

  @NonNull
  public final TextView txtstyleName;

  private AiavtarFancyAllStyleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView allstyleCard, @NonNull ImageView bgImg, @NonNull ImageView dirImage,
      @NonNull TextView txtstyleName) {
    this.rootView = rootView;
    this.allstyleCard = allstyleCard;
    this.bgImg = bgImg;
    this.dirImage = dirImage;
    this.txtstyleName = txtstyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiavtarFancyAllStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiavtarFancyAllStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself. An attachToParent value of true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.aiavtar_fancy_all_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiavtarFancyAllStyleListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the exception below names the first
    // missing child.
    missingId: {
      id = R.id.allstyleCard;
      CardView allstyleCard = ViewBindings.findChildViewById(rootView, id);
      if (allstyleCard == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.dir_image;
      ImageView dirImage = ViewBindings.findChildViewById(rootView, id);
      if (dirImage == null) {
        break missingId;
      }

      id = R.id.txtstyleName;
      TextView txtstyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtstyleName == null) {
        break missingId;
      }

      // The root is cast without a check, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AiavtarFancyAllStyleListBinding((ConstraintLayout) rootView, allstyleCard, bgImg,
          dirImage, txtstyleName);
    }
    // Example: with bgImg absent, allstyleCard is found, id is R.id.bgImg, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
