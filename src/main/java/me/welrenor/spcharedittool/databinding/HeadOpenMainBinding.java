/*
 * Inflates head_open_main, or binds a tree that is already inflated, and exposes 27 views found
 * under its ConstraintLayout root. Among them are seven numbered slots, and each slot has a
 * LinearLayout container, a number TextView and a title TextView. Either inflate overload hands
 * the root to bind, which checks ids one by one and either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find. Each bind call searches the
 * tree again and returns a new instance.
 */
package me.welrenor.spcharedittool.databinding;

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

import me.welrenor.spcharedittool.R;

public final class HeadOpenMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: findChildViewById searches the root's children and their descendants,
   * so this is a ConstraintLayout nested below the root.
   */
  @NonNull
  public final ConstraintLayout clOpenMain;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * llTvNumber1 through llTvNumber7 line up by index with tvNumber1..7 and tvTitle1..7. An eighth
   * slot would need a field, a constructor parameter, an assignment and a lookup in bind, each in
   * matching position.
   */
  @NonNull
  public final LinearLayout llTvNumber1;

  @NonNull
  public final LinearLayout llTvNumber2;

  @NonNull
  public final LinearLayout llTvNumber3;

  @NonNull
  public final LinearLayout llTvNumber4;

  @NonNull
  public final LinearLayout llTvNumber5;

  @NonNull
  public final LinearLayout llTvNumber6;

  @NonNull
  public final LinearLayout llTvNumber7;

  /**
   * The number views follow all seven containers in every list of this class: fields, parameters,
   * assignments and lookups.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  /**
   * tvPeriod and tvPlace sit between the number group and the title group, and that order is the
   * same in the constructor and in bind.
   */
  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  /**
   * Private, so bind is the only caller. Most parameters share a type, so an argument swapped in
   * bind would still compile but put the wrong view in a field; the argument order must match this
   * parameter order exactly.
   */
  private HeadOpenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenMain, @NonNull ImageView ivAdd, @NonNull ImageView ivImage,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llTvNumber1,
      @NonNull LinearLayout llTvNumber2, @NonNull LinearLayout llTvNumber3,
      @NonNull LinearLayout llTvNumber4, @NonNull LinearLayout llTvNumber5,
      @NonNull LinearLayout llTvNumber6, @NonNull LinearLayout llTvNumber7,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6,
      @NonNull TextView tvNumber7, @NonNull TextView tvPeriod, @NonNull TextView tvPlace,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7) {
    this.rootView = rootView;
    this.clOpenMain = clOpenMain;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.llTvNumber1 = llTvNumber1;
    this.llTvNumber2 = llTvNumber2;
    this.llTvNumber3 = llTvNumber3;
    this.llTvNumber4 = llTvNumber4;
    this.llTvNumber5 = llTvNumber5;
    this.llTvNumber6 = llTvNumber6;
    this.llTvNumber7 = llTvNumber7;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvPeriod = tvPeriod;
    this.tvPlace = tvPlace;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOpenMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The explicit addView
    // attaches the root, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.head_open_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOpenMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Order of lookups: cl_open_main, iv_add, iv_image and ll_layout, then the seven containers,
    // the seven numbers, period and place, and the seven titles. For example, if tv_number3 is
    // absent, the first thirteen lookups succeed and the break leaves id equal to R.id.tv_number3.
    missingId: {
      id = R.id.cl_open_main;
      ConstraintLayout clOpenMain = ViewBindings.findChildViewById(rootView, id);
      if (clOpenMain == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // Container lookups for slots 1 to 7. A missing container stops bind before any number or
      // title view is searched for.
      id = R.id.ll_tv_number1;
      LinearLayout llTvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber1 == null) {
        break missingId;
      }

      id = R.id.ll_tv_number2;
      LinearLayout llTvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber2 == null) {
        break missingId;
      }

      id = R.id.ll_tv_number3;
      LinearLayout llTvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber3 == null) {
        break missingId;
      }

      id = R.id.ll_tv_number4;
      LinearLayout llTvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber4 == null) {
        break missingId;
      }

      id = R.id.ll_tv_number5;
      LinearLayout llTvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber5 == null) {
        break missingId;
      }

      id = R.id.ll_tv_number6;
      LinearLayout llTvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber6 == null) {
        break missingId;
      }

      id = R.id.ll_tv_number7;
      LinearLayout llTvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (llTvNumber7 == null) {
        break missingId;
      }

      // Number views for slots 1 to 7. Each is looked up under the whole root, not inside its
      // container, so bind does not check that tv_numberN sits in ll_tv_numberN.
      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Title views for slots 1 to 7 come last. A layout missing only a title therefore fails
      // after every other view has been found.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      // All 27 locals are non-null here. The cast throws ClassCastException if the head_open_main
      // root is not a ConstraintLayout.
      return new HeadOpenMainBinding((ConstraintLayout) rootView, clOpenMain, ivAdd, ivImage,
          llLayout, llTvNumber1, llTvNumber2, llTvNumber3, llTvNumber4, llTvNumber5, llTvNumber6,
          llTvNumber7, tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7,
          tvPeriod, tvPlace, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7);
    }
    // For example, a missing tv_title7 gives "Missing required view with ID:
    // me.welrenor.spcharedittool:id/tv_title7", because id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
