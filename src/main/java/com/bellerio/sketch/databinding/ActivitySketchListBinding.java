/*
 * Gives typed access to the views of the activity_sketch_list layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up fifteen required children by id in a
 * fixed order, wraps the four that are included layouts in their own binding classes, and passes
 * everything to the private constructor. The first lookup that comes back null stops the search
 * and becomes a NullPointerException naming that id, so a returned binding always has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySketchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backsketchlist;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout conAiDrawing;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conDrawing;

  @NonNull
  public final ConstraintLayout conMoreTools;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final TextView headerSelectList;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by id and builds
   * this from it, so that layout's own children are reached through it.
   */
  @NonNull
  public final AnimedrawItemFolde2Binding item;

  @NonNull
  public final AnimedrawItemFolde21Binding item1;

  @NonNull
  public final AnimedrawItemFolde22Binding item2;

  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final RecyclerView rvDrawingList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * fields therefore need no checks of their own.
   */
  private ActivitySketchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backsketchlist, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout conAiDrawing, @NonNull ConstraintLayout conBottom,
      @NonNull ConstraintLayout conDrawing, @NonNull ConstraintLayout conMoreTools,
      @NonNull ConstraintLayout conTopBar, @NonNull TextView headerSelectList,
      @NonNull AnimedrawItemFolde2Binding item, @NonNull AnimedrawItemFolde21Binding item1,
      @NonNull AnimedrawItemFolde22Binding item2,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull ImageView premiumBtn,
      @NonNull RecyclerView rvDrawingList, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.backsketchlist = backsketchlist;
    this.btnSetting = btnSetting;
    this.conAiDrawing = conAiDrawing;
    this.conBottom = conBottom;
    this.conDrawing = conDrawing;
    this.conMoreTools = conMoreTools;
    this.conTopBar = conTopBar;
    this.headerSelectList = headerSelectList;
    this.item = item;
    this.item1 = item1;
    this.item2 = item2;
    this.mainNative = mainNative;
    this.premiumBtn = premiumBtn;
    this.rvDrawingList = rvDrawingList;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind was given, so the binding and the inflated tree share one
    // root.
    return rootView;
  }

  @NonNull
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are dropped at inflation; use the
    // three-argument form when there is a container to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params here and the root is added by hand below; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_sketch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that failed; a full
    // success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.backsketchlist;
      ImageView backsketchlist = ViewBindings.findChildViewById(rootView, id);
      if (backsketchlist == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.conAiDrawing;
      ConstraintLayout conAiDrawing = ViewBindings.findChildViewById(rootView, id);
      if (conAiDrawing == null) {
        break missingId;
      }

      id = R.id.conBottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.conDrawing;
      ConstraintLayout conDrawing = ViewBindings.findChildViewById(rootView, id);
      if (conDrawing == null) {
        break missingId;
      }

      id = R.id.conMoreTools;
      ConstraintLayout conMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (conMoreTools == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.headerSelectList;
      TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectList == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View and only then wrapped; the null check comes
      // first so the nested binding is built only from a view that was found.
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      AnimedrawItemFolde2Binding binditemFolde2 = AnimedrawItemFolde2Binding.bind(item);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      AnimedrawItemFolde21Binding binditemFolde21 = AnimedrawItemFolde21Binding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      AnimedrawItemFolde22Binding binditemFolde22 = AnimedrawItemFolde22Binding.bind(item2);

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBottomButtonBinding bindmainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      // The resource id is rv_drawing_list while the field is rvDrawingList; a rename in the
      // layout needs this lookup changed to match.
      id = R.id.rv_drawing_list;
      RecyclerView rvDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawingList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though all children were found.
      return new ActivitySketchListBinding((ConstraintLayout) rootView, backsketchlist, btnSetting,
          conAiDrawing, conBottom, conDrawing, conMoreTools, conTopBar, headerSelectList,
          binditemFolde2, binditemFolde21, binditemFolde22, bindmainNative, premiumBtn,
          rvDrawingList, shimmerLayout);
    }
    // For example, if backsketchlist and btnSetting are found but conAiDrawing is not, id still
    // holds R.id.conAiDrawing, and getResourceName turns it into a full name ending in
    // id/conAiDrawing for the message; when several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
