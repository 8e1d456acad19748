/*
 * Wraps R.layout.item_folder: a RecyclerView and two TextViews under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind locates each child by ID and builds the
 * binding, or throws naming the first ID it cannot find.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtMore;

  private ItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recList,
      @NonNull TextView txtCategoryName, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.recList = recList;
    this.txtCategoryName = txtCategoryName;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind sees this layout's root. Any attachment is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Order decides what is reported: a missing recList is reported even if both TextViews are
    // also absent.
    missingId: {
      id = R.id.recList;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after all children were found.
      return new ItemFolderBinding((ConstraintLayout) rootView, recList, txtCategoryName, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
