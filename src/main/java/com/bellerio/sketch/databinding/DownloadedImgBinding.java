/*
 * Wraps the three views of the downloaded_img layout in typed final fields. inflate passes the
 * inflated root to bind, which finds each child by ID in order and throws, naming the first one
 * that is absent.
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

public final class DownloadedImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView savedBg;

  @NonNull
  public final TextView textView11;

  private DownloadedImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOk,
      @NonNull ImageView savedBg, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.savedBg = savedBg;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.downloaded_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks to the throw with id left on the missing view. Example: if savedBg is
    // absent, btnOk resolves, id becomes R.id.savedBg, and textView11 is never looked up.
    missingId: {
      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.savedBg;
      ImageView savedBg = ViewBindings.findChildViewById(rootView, id);
      if (savedBg == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DownloadedImgBinding((ConstraintLayout) rootView, btnOk, savedBg, textView11);
    }
    // The resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
