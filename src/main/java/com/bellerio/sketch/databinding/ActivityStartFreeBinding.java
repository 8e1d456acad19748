/*
 * Holds direct references to the views of the activity_start_free layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each of the 32 required child views by id and only then calls the private
 * constructor, and getRoot returns the ConstraintLayout that bind was given. Every public field is
 * therefore non-null on any instance. A layout lacking one of the ids fails in bind with a
 * NullPointerException naming that id, rather than yielding a partly filled binding.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Immutable once built: every field is final and assigned exactly once in the constructor.
 */
public final class ActivityStartFreeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type is guaranteed by the
   * cast bind applies to the view it was handed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public view field below are set only from a lookup in bind that has already
   * passed its null check, so callers may use them without null checks for the life of the
   * binding.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout conGetPremium;

  @NonNull
  public final TextView feture1;

  @NonNull
  public final TextView feture2;

  @NonNull
  public final TextView feture3;

  @NonNull
  public final TextView feture4;

  @NonNull
  public final TextView feture5;

  @NonNull
  public final TextView feture6;

  @NonNull
  public final ImageView iconSelect1;

  @NonNull
  public final ImageView iconSelect2;

  @NonNull
  public final ImageView iconSelect3;

  @NonNull
  public final ImageView iconSelect4;

  @NonNull
  public final ImageView iconSelect5;

  @NonNull
  public final ImageView iconSelect6;

  @NonNull
  public final ConstraintLayout img1Month;

  @NonNull
  public final ConstraintLayout img1week;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollMain;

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

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all lookups succeed. Many neighbouring
   * parameters share a type, so the argument list built in bind must keep this exact order; a swap
   * would still compile but would bind the wrong views.
   */
  private ActivityStartFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout conGetPremium, @NonNull TextView feture1, @NonNull TextView feture2,
      @NonNull TextView feture3, @NonNull TextView feture4, @NonNull TextView feture5,
      @NonNull TextView feture6, @NonNull ImageView iconSelect1, @NonNull ImageView iconSelect2,
      @NonNull ImageView iconSelect3, @NonNull ImageView iconSelect4,
      @NonNull ImageView iconSelect5, @NonNull ImageView iconSelect6,
      @NonNull ConstraintLayout img1Month, @NonNull ConstraintLayout img1week,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollMain, @NonNull TextView tctContinue,
      @NonNull TextView txt1Month, @NonNull TextView txt1Price, @NonNull TextView txt1week,
      @NonNull TextView txt1weekPrice, @NonNull ConstraintLayout txtCurrentMonth,
      @NonNull ConstraintLayout txtCurrentWeek, @NonNull TextView txtGPS,
      @NonNull TextView txtGetPremium, @NonNull TextView txtPrivacy, @NonNull TextView txtSubDesc,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.conGetPremium = conGetPremium;
    this.feture1 = feture1;
    this.feture2 = feture2;
    this.feture3 = feture3;
    this.feture4 = feture4;
    this.feture5 = feture5;
    this.feture6 = feture6;
    this.iconSelect1 = iconSelect1;
    this.iconSelect2 = iconSelect2;
    this.iconSelect3 = iconSelect3;
    this.iconSelect4 = iconSelect4;
    this.iconSelect5 = iconSelect5;
    this.iconSelect6 = iconSelect6;
    this.img1Month = img1Month;
    this.img1week = img1week;
    this.layoutBg = layoutBg;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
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
  }

  /**
   * The covariant return type narrows the interface's View to ConstraintLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflated root gets no layout parameters
   * from any container until the caller places it.
   */
  @NonNull
  public static ActivityStartFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the new view when it attaches itself; passing parent still lets the
    // inflater build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.activity_start_free, parent, false);
    // Attaching here keeps root as the inflated view for bind. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly and a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order with
   * ViewBindings.findChildViewById, which returns null when no descendant carries the id. The
   * first null breaks out of the labelled block, skipping every later lookup. For example, if
   * btnClose is found but conGetPremium is not, id ends as R.id.conGetPremium and only that name
   * is reported. A layout missing several ids therefore reveals them one at a time.
   */
  @NonNull
  public static ActivityStartFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so at any break it already names the view
      // that failed.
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

      id = R.id.feture1;
      TextView feture1 = ViewBindings.findChildViewById(rootView, id);
      if (feture1 == null) {
        break missingId;
      }

      id = R.id.feture2;
      TextView feture2 = ViewBindings.findChildViewById(rootView, id);
      if (feture2 == null) {
        break missingId;
      }

      id = R.id.feture3;
      TextView feture3 = ViewBindings.findChildViewById(rootView, id);
      if (feture3 == null) {
        break missingId;
      }

      id = R.id.feture4;
      TextView feture4 = ViewBindings.findChildViewById(rootView, id);
      if (feture4 == null) {
        break missingId;
      }

      id = R.id.feture5;
      TextView feture5 = ViewBindings.findChildViewById(rootView, id);
      if (feture5 == null) {
        break missingId;
      }

      id = R.id.feture6;
      TextView feture6 = ViewBindings.findChildViewById(rootView, id);
      if (feture6 == null) {
        break missingId;
      }

      id = R.id.iconSelect1;
      ImageView iconSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect1 == null) {
        break missingId;
      }

      id = R.id.iconSelect2;
      ImageView iconSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect2 == null) {
        break missingId;
      }

      id = R.id.iconSelect3;
      ImageView iconSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect3 == null) {
        break missingId;
      }

      id = R.id.iconSelect4;
      ImageView iconSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect4 == null) {
        break missingId;
      }

      id = R.id.iconSelect5;
      ImageView iconSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect5 == null) {
        break missingId;
      }

      id = R.id.iconSelect6;
      ImageView iconSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect6 == null) {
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

      id = R.id.layoutBg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, and because it runs after the lookups, a root of the wrong type
      // with all ids present fails here rather than with the missing-view message.
      return new ActivityStartFreeBinding((ConstraintLayout) rootView, btnClose, conGetPremium,
          feture1, feture2, feture3, feture4, feture5, feture6, iconSelect1, iconSelect2,
          iconSelect3, iconSelect4, iconSelect5, iconSelect6, img1Month, img1week, layoutBg,
          linearLayout, progressBar, scrollMain, tctContinue, txt1Month, txt1Price, txt1week,
          txt1weekPrice, txtCurrentMonth, txtCurrentWeek, txtGPS, txtGetPremium, txtPrivacy,
          txtSubDesc, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with absent views;
    // concat appends the name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
