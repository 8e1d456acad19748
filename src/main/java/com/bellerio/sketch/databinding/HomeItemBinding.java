/*
 * Binds the R.layout.home_item tree: the ConstraintLayout root plus an ImageView, two TextViews
 * and a ScrollView, each found by the ID matching its field name. Either inflate overload builds
 * the tree and passes its root to bind. bind returns a fully populated instance or throws if any
 * of the four children is absent.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSmall;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * Reached only from bind, with all four lookups non-null.
   */
  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewSmall,
      @NonNull TextView infoText, @NonNull TextView infoText2, @NonNull ScrollView scrollMain) {
    this.rootView = rootView;
    this.imageViewSmall = imageViewSmall;
    this.infoText = infoText;
    this.infoText2 = infoText2;
    this.scrollMain = scrollMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately below, so
    // bind receives this root, not the parent.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order. If infoText and scrollMain are both missing, the break at
    // infoText fires first and only R.id.infoText is reported.
    missingId: {
      id = R.id.imageViewSmall;
      ImageView imageViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSmall == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoText2;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      // scrollMain is searched among the root's descendants like the rest, so it need not be a
      // direct child.
      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      return new HomeItemBinding((ConstraintLayout) rootView, imageViewSmall, infoText, infoText2,
          scrollMain);
    }
    // For a missing scrollMain this yields "com.bellerio.sketch:id/scrollMain", so the message
    // reads "Missing required view with ID: com.bellerio.sketch:id/scrollMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
