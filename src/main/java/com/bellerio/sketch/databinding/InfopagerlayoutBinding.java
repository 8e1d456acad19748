/*
 * Exposes the three children of R.layout.infopagerlayout (one ImageView and two TextViews)
 * together with its ConstraintLayout root. inflate produces the view tree and delegates to bind.
 * bind resolves each child by ID in a fixed order and throws, naming the first one it cannot find.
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

public final class InfopagerlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewmain;

  @NonNull
  public final TextView logotxt1;

  @NonNull
  public final TextView logotxt2;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private InfopagerlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewmain, @NonNull TextView logotxt1, @NonNull TextView logotxt2) {
    this.rootView = rootView;
    this.imageViewmain = imageViewmain;
    this.logotxt1 = logotxt1;
    this.logotxt2 = logotxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: null parent and no attachment.
   */
  @NonNull
  public static InfopagerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfopagerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned binding always wraps this layout's own root. addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.infopagerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfopagerlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageViewmain;
      ImageView imageViewmain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmain == null) {
        break missingId;
      }

      // logotxt1 and logotxt2 are separate IDs, so a layout that defines only one of them fails at
      // the other.
      id = R.id.logotxt1;
      TextView logotxt1 = ViewBindings.findChildViewById(rootView, id);
      if (logotxt1 == null) {
        break missingId;
      }

      id = R.id.logotxt2;
      TextView logotxt2 = ViewBindings.findChildViewById(rootView, id);
      if (logotxt2 == null) {
        break missingId;
      }

      return new InfopagerlayoutBinding((ConstraintLayout) rootView, imageViewmain, logotxt1,
          logotxt2);
    }
    // A layout lacking logotxt2 passes the first two checks and leaves id = R.id.logotxt2, so the
    // message reports "com.bellerio.sketch:id/logotxt2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
