/*
 * Gives typed access to the views of the activity_edit_letter layout: twenty-five plain child
 * views plus one included banner layout, which is exposed as its own
 * ShimmerSmallAllBannerLayoutBinding rather than as a View. bind resolves the children in a fixed
 * order and stops at the first missing one with a NullPointerException that names its ID. The
 * banner is located like any other child and then passed to the nested bind before the remaining
 * lookups continue. Field names are camel-cased forms of the layout IDs, so el_back_btn is stored
 * as elBackBtn, while the lookups still use the original IDs.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

public final class ActivityEditLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; textColorView
   * is typed the same way.
   */
  @NonNull
  public final View bgColorView;

  @NonNull
  public final LinearLayout bgDropshadow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView drawingText;

  @NonNull
  public final ImageView elBackBtn;

  @NonNull
  public final LinearLayout elBackLayout;

  @NonNull
  public final ImageView elDoneBtn;

  @NonNull
  public final LinearLayout elDoneLayout;

  @NonNull
  public final ConstraintLayout elTopBar;

  @NonNull
  public final LinearLayout llSelectTextColor;

  @NonNull
  public final LinearLayout llSelectedBgColor;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTextAllignment;

  @NonNull
  public final LinearLayout llTextLineSpacingSeekBar;

  @NonNull
  public final LinearLayout llTextSizeSeekBar;

  /**
   * A nested binding, not a view: the included layout's root is reached through
   * mainbanner.getRoot().
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView selectedBgColor;

  @NonNull
  public final TextView selectedTextColor;

  @NonNull
  public final ImageView textCenter;

  @NonNull
  public final View textColorView;

  @NonNull
  public final LinearLayout textDropshadow;

  @NonNull
  public final ImageView textEnd;

  @NonNull
  public final SeekBar textLineSpacingSeekBar;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final ImageView textStart;

  /**
   * Receives the banner binding already built, so the constructor only stores references and never
   * touches the view tree.
   */
  private ActivityEditLetterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgColorView,
      @NonNull LinearLayout bgDropshadow, @NonNull CardView cardView,
      @NonNull TextView drawingText, @NonNull ImageView elBackBtn, @NonNull LinearLayout elBackLayout,
      @NonNull ImageView elDoneBtn, @NonNull LinearLayout elDoneLayout,
      @NonNull ConstraintLayout elTopBar, @NonNull LinearLayout llSelectTextColor,
      @NonNull LinearLayout llSelectedBgColor, @NonNull LinearLayout llText,
      @NonNull LinearLayout llTextAllignment, @NonNull LinearLayout llTextLineSpacingSeekBar,
      @NonNull LinearLayout llTextSizeSeekBar, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView selectedBgColor, @NonNull TextView selectedTextColor,
      @NonNull ImageView textCenter, @NonNull View textColorView,
      @NonNull LinearLayout textDropshadow, @NonNull ImageView textEnd,
      @NonNull SeekBar textLineSpacingSeekBar, @NonNull ScrollView textScrollView,
      @NonNull SeekBar textSizeSeekBar, @NonNull ImageView textStart) {
    this.rootView = rootView;
    this.bgColorView = bgColorView;
    this.bgDropshadow = bgDropshadow;
    this.cardView = cardView;
    this.drawingText = drawingText;
    this.elBackBtn = elBackBtn;
    this.elBackLayout = elBackLayout;
    this.elDoneBtn = elDoneBtn;
    this.elDoneLayout = elDoneLayout;
    this.elTopBar = elTopBar;
    this.llSelectTextColor = llSelectTextColor;
    this.llSelectedBgColor = llSelectedBgColor;
    this.llText = llText;
    this.llTextAllignment = llTextAllignment;
    this.llTextLineSpacingSeekBar = llTextLineSpacingSeekBar;
    this.llTextSizeSeekBar = llTextSizeSeekBar;
    this.mainbanner = mainbanner;
    this.selectedBgColor = selectedBgColor;
    this.selectedTextColor = selectedTextColor;
    this.textCenter = textCenter;
    this.textColorView = textColorView;
    this.textDropshadow = textDropshadow;
    this.textEnd = textEnd;
    this.textLineSpacingSeekBar = textLineSpacingSeekBar;
    this.textScrollView = textScrollView;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textStart = textStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards still gives the root layout params
    // derived from parent. If parent is null while attachToParent is true, the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLetterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return at the end of this block and leaves id at the lookup that failed.
    // For example, if bg_color_view through ll_textAllignment are all present but
    // ll_textLineSpacingSeekBar is absent, id is R.id.ll_textLineSpacingSeekBar when control
    // reaches the throw, and later lookups such as mainbanner are never attempted.
    missingId: {
      id = R.id.bg_color_view;
      View bgColorView = ViewBindings.findChildViewById(rootView, id);
      if (bgColorView == null) {
        break missingId;
      }

      id = R.id.bg_dropshadow;
      LinearLayout bgDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (bgDropshadow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.drawingText;
      TextView drawingText = ViewBindings.findChildViewById(rootView, id);
      if (drawingText == null) {
        break missingId;
      }

      id = R.id.el_back_btn;
      ImageView elBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (elBackBtn == null) {
        break missingId;
      }

      id = R.id.el_back_layout;
      LinearLayout elBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (elBackLayout == null) {
        break missingId;
      }

      id = R.id.el_done_btn;
      ImageView elDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (elDoneBtn == null) {
        break missingId;
      }

      id = R.id.el_done_layout;
      LinearLayout elDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (elDoneLayout == null) {
        break missingId;
      }

      id = R.id.el_topBar;
      ConstraintLayout elTopBar = ViewBindings.findChildViewById(rootView, id);
      if (elTopBar == null) {
        break missingId;
      }

      id = R.id.ll_selectTextColor;
      LinearLayout llSelectTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTextColor == null) {
        break missingId;
      }

      id = R.id.ll_selected_bgColor;
      LinearLayout llSelectedBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedBgColor == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_textAllignment;
      LinearLayout llTextAllignment = ViewBindings.findChildViewById(rootView, id);
      if (llTextAllignment == null) {
        break missingId;
      }

      id = R.id.ll_textLineSpacingSeekBar;
      LinearLayout llTextLineSpacingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llTextLineSpacingSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_textSizeSeekBar;
      LinearLayout llTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llTextSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only the nested binding depends on its concrete type;
      // the null check still reports a missing include under the mainbanner ID.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs outside the null-check chain, so if the nested bind throws, that exception propagates
      // unchanged instead of this method's missing-ID error. Because it comes first, a view absent
      // after mainbanner, such as selected_bgColor, is reported only once the banner has bound
      // successfully.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.selected_bgColor;
      TextView selectedBgColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedBgColor == null) {
        break missingId;
      }

      id = R.id.selected_textColor;
      TextView selectedTextColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextColor == null) {
        break missingId;
      }

      id = R.id.textCenter;
      ImageView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_color_view;
      View textColorView = ViewBindings.findChildViewById(rootView, id);
      if (textColorView == null) {
        break missingId;
      }

      id = R.id.text_dropshadow;
      LinearLayout textDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (textDropshadow == null) {
        break missingId;
      }

      id = R.id.textEnd;
      ImageView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textLineSpacingSeekBar;
      SeekBar textLineSpacingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textLineSpacingSeekBar == null) {
        break missingId;
      }

      id = R.id.text_scrollView;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      id = R.id.textSizeSeekBar;
      SeekBar textSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.textStart;
      ImageView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor. Many arguments share a
      // type, such as the LinearLayouts, so swapping two of them would still compile but would
      // attach each view to the wrong field.
      return new ActivityEditLetterBinding((ConstraintLayout) rootView, bgColorView, bgDropshadow,
          cardView, drawingText, elBackBtn, elBackLayout, elDoneBtn, elDoneLayout, elTopBar,
          llSelectTextColor, llSelectedBgColor, llText, llTextAllignment, llTextLineSpacingSeekBar,
          llTextSizeSeekBar, binding_mainbanner, selectedBgColor, selectedTextColor, textCenter,
          textColorView, textDropshadow, textEnd, textLineSpacingSeekBar, textScrollView,
          textSizeSeekBar, textStart);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // text_scrollView is reported by a name ending in id/text_scrollView rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
