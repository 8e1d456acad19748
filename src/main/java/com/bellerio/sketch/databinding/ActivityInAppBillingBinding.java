/*
 * Gives typed access to the views of the activity_in_app_billing layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each child by id in field order and
 * stops at the first missing one, then builds the binding through the private constructor. One
 * field, layoutBG, is the root view itself rather than a looked-up child, so the object holds the
 * root twice under two names. The binding never changes after construction.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellerio.sketch.R;

public final class ActivityInAppBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout conGetPremium;

  @NonNull
  public final ConstraintLayout conTopBar;

  @NonNull
  public final ConstraintLayout img1Month;

  @NonNull
  public final ConstraintLayout img1week;

  /**
   * This is the root itself, not a child found by id. bind assigns it by casting rootView, so it
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutBG;

  /**
   * A separate LinearLayout child found by the id layoutBg; it is a different view from layoutBG,
   * even though the two names differ only in case.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * scroll0 through scroll5 are six independent ImageView fields, each found by its own id;
   * nothing groups them into an array.
   */
  @NonNull
  public final ImageView scroll0;

  @NonNull
  public final ImageView scroll1;

  @NonNull
  public final ImageView scroll2;

  @NonNull
  public final ImageView scroll3;

  @NonNull
  public final ImageView scroll4;

  @NonNull
  public final ImageView scroll5;

  @NonNull
  public final TextView tctContinue;

  @NonNull
  public final TextView txt1Month;

  @NonNull
  public final TextView txt1Price;

  @NonNull
  public final TextView txt1week;

  @NonNull
  public final TextView txt1weekPrice;

  @NonNull
  public final ConstraintLayout txtCurrentMonth;

  @NonNull
  public final ConstraintLayout txtCurrentWeek;

  @NonNull
  public final TextView txtGPS;

  @NonNull
  public final TextView txtGetPremium;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSubDesc;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the root plus 28 views; bind is the only caller, and it passes the root again as
   * layoutBG.
   */
  private ActivityInAppBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout conGetPremium,
      @NonNull ConstraintLayout conTopBar, @NonNull ConstraintLayout img1Month,
      @NonNull ConstraintLayout img1week, @NonNull ConstraintLayout layoutBG,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout linear,
      @NonNull ProgressBar progressBar, @NonNull ImageView scroll0, @NonNull ImageView scroll1,
      @NonNull ImageView scroll2, @NonNull ImageView scroll3, @NonNull ImageView scroll4,
      @NonNull ImageView scroll5, @NonNull TextView tctContinue, @NonNull TextView txt1Month,
      @NonNull TextView txt1Price, @NonNull TextView txt1week, @NonNull TextView txt1weekPrice,
      @NonNull ConstraintLayout txtCurrentMonth, @NonNull ConstraintLayout txtCurrentWeek,
      @NonNull TextView txtGPS, @NonNull TextView txtGetPremium, @NonNull TextView txtPrivacy,
      @NonNull TextView txtSubDesc, @NonNull View viewLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.conGetPremium = conGetPremium;
    this.conTopBar = conTopBar;
    this.img1Month = img1Month;
    this.img1week = img1week;
    this.layoutBG = layoutBG;
    this.layoutBg = layoutBg;
    this.linear = linear;
    this.progressBar = progressBar;
    this.scroll0 = scroll0;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.scroll3 = scroll3;
    this.scroll4 = scroll4;
    this.scroll5 = scroll5;
    this.tctContinue = tctContinue;
    this.txt1Month = txt1Month;
    this.txt1Price = txt1Price;
    this.txt1week = txt1week;
    this.txt1weekPrice = txt1weekPrice;
    this.txtCurrentMonth = txtCurrentMonth;
    this.txtCurrentWeek = txtCurrentWeek;
    this.txtGPS = txtGPS;
    this.txtGetPremium = txtGetPremium;
    this.txtPrivacy = txtPrivacy;
    this.txtSubDesc = txtSubDesc;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. The parent, if
    // any, only shapes the layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_in_app_billing, parent, false);
    if (attachToParent) {
      // Reaching this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBillingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it holding the id of the first
      // missing view. That id feeds the error message below.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.conGetPremium;
      ConstraintLayout conGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (conGetPremium == null) {
        break missingId;
      }

      id = R.id.conTopBar;
      ConstraintLayout conTopBar = ViewBindings.findChildViewById(rootView, id);
      if (conTopBar == null) {
        break missingId;
      }

      id = R.id.img1Month;
      ConstraintLayout img1Month = ViewBindings.findChildViewById(rootView, id);
      if (img1Month == null) {
        break missingId;
      }

      id = R.id.img1week;
      ConstraintLayout img1week = ViewBindings.findChildViewById(rootView, id);
      if (img1week == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged. This cast runs after the first five
      // lookups and before the remaining twenty-two. So a missing btnClose still reports the
      // missing-view error, but a root that is not a ConstraintLayout throws ClassCastException
      // before a missing viewpager is ever checked.
      ConstraintLayout layoutBG = (ConstraintLayout) rootView;

      // After the root cast this is the first lookup, and it checks for a LinearLayout child
      // distinct from layoutBG.
      id = R.id.layoutBg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll0;
      ImageView scroll0 = ViewBindings.findChildViewById(rootView, id);
      if (scroll0 == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ImageView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll2;
      ImageView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.scroll3;
      ImageView scroll3 = ViewBindings.findChildViewById(rootView, id);
      if (scroll3 == null) {
        break missingId;
      }

      id = R.id.scroll4;
      ImageView scroll4 = ViewBindings.findChildViewById(rootView, id);
      if (scroll4 == null) {
        break missingId;
      }

      id = R.id.scroll5;
      ImageView scroll5 = ViewBindings.findChildViewById(rootView, id);
      if (scroll5 == null) {
        break missingId;
      }

      id = R.id.tctContinue;
      TextView tctContinue = ViewBindings.findChildViewById(rootView, id);
      if (tctContinue == null) {
        break missingId;
      }

      id = R.id.txt1Month;
      TextView txt1Month = ViewBindings.findChildViewById(rootView, id);
      if (txt1Month == null) {
        break missingId;
      }

      id = R.id.txt1Price;
      TextView txt1Price = ViewBindings.findChildViewById(rootView, id);
      if (txt1Price == null) {
        break missingId;
      }

      id = R.id.txt1week;
      TextView txt1week = ViewBindings.findChildViewById(rootView, id);
      if (txt1week == null) {
        break missingId;
      }

      id = R.id.txt1weekPrice;
      TextView txt1weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (txt1weekPrice == null) {
        break missingId;
      }

      id = R.id.txtCurrentMonth;
      ConstraintLayout txtCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonth == null) {
        break missingId;
      }

      id = R.id.txtCurrentWeek;
      ConstraintLayout txtCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWeek == null) {
        break missingId;
      }

      id = R.id.txtGPS;
      TextView txtGPS = ViewBindings.findChildViewById(rootView, id);
      if (txtGPS == null) {
        break missingId;
      }

      id = R.id.txtGetPremium;
      TextView txtGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtGetPremium == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSubDesc;
      TextView txtSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last of the 27 id lookups; reaching the return means every one of them found
      // its view.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object as layoutBG, so getRoot()
      // and layoutBG refer to one view.
      return new ActivityInAppBillingBinding((ConstraintLayout) rootView, btnClose, conGetPremium,
          conTopBar, img1Month, img1week, layoutBG, layoutBg, linear, progressBar, scroll0, scroll1,
          scroll2, scroll3, scroll4, scroll5, tctContinue, txt1Month, txt1Price, txt1week,
          txt1weekPrice, txtCurrentMonth, txtCurrentWeek, txtGPS, txtGetPremium, txtPrivacy,
          txtSubDesc, viewLine, viewpager);
    }
    // The thrown message carries the full resource name, for example "Missing required view with
    // ID: <package>:id/txtPrivacy" when txtPrivacy is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
