/*
 * Gives typed field access to the views of the fragment_user_center layout, whose root is a
 * SwipeRefreshLayout. Both inflate methods inflate the layout and pass its root to bind, which can
 * also be called on a root that already exists. bind looks up twenty-nine child views by id in a
 * fixed order, reuses the root itself as srlLayout, and hands everything to the private
 * constructor. If any lookup fails, no binding is returned and a NullPointerException names the
 * first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.welrenor.spcharedittool.R;

/**
 * Every field is final and set once. Only bind calls the constructor, and only after all lookups
 * succeed, so none of these views is null on a returned binding.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * This is the same object as srlLayout. getRoot returns it typed as SwipeRefreshLayout, so
   * callers need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonFunctions;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMyBalanceBg;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llIm;

  @NonNull
  public final LinearLayout llLiked;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPlayback;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ShapeableImageView sivUserImg;

  /**
   * This is not a child view: bind assigns the root here, so srlLayout and getRoot() return the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCollectQuantity;

  @NonNull
  public final TextView tvCommonFunctionsTitle;

  @NonNull
  public final TextView tvFocusQuantity;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvLikedQuantity;

  @NonNull
  public final TextView tvReleaseQuantity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Takes thirty views by position and only stores them; all checking has already happened in
   * bind.
   */
  private FragmentUserCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clCommonFunctions, @NonNull ConstraintLayout clHelp,
      @NonNull ImageView ivBg, @NonNull ImageView ivMyBalanceBg, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llFive, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llFunction, @NonNull LinearLayout llIm,
      @NonNull LinearLayout llLiked, @NonNull LinearLayout llOne, @NonNull LinearLayout llPlayback,
      @NonNull LinearLayout llRelease, @NonNull LinearLayout llService,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull ShapeableImageView sivUserImg, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCollectQuantity, @NonNull TextView tvCommonFunctionsTitle,
      @NonNull TextView tvFocusQuantity, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvLikedQuantity, @NonNull TextView tvReleaseQuantity,
      @NonNull TextView tvUserName, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.clCommonFunctions = clCommonFunctions;
    this.clHelp = clHelp;
    this.ivBg = ivBg;
    this.ivMyBalanceBg = ivMyBalanceBg;
    this.llAboutUs = llAboutUs;
    this.llCollect = llCollect;
    this.llFive = llFive;
    this.llFocus = llFocus;
    this.llFour = llFour;
    this.llFunction = llFunction;
    this.llIm = llIm;
    this.llLiked = llLiked;
    this.llOne = llOne;
    this.llPlayback = llPlayback;
    this.llRelease = llRelease;
    this.llService = llService;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.sivUserImg = sivUserImg;
    this.srlLayout = srlLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCollectQuantity = tvCollectQuantity;
    this.tvCommonFunctionsTitle = tvCommonFunctionsTitle;
    this.tvFocusQuantity = tvFocusQuantity;
    this.tvHelpTitle = tvHelpTitle;
    this.tvLikedQuantity = tvLikedQuantity;
    this.tvReleaseQuantity = tvReleaseQuantity;
    this.tvUserName = tvUserName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // requires. A non-null parent still supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each step writes id before searching, so a break leaves id equal to the view that was not
    // found. The block exits at the first failure: if ll_five and tv_withdraw are both absent,
    // only ll_five is reported.
    missingId: {
      id = R.id.cl_common_functions;
      ConstraintLayout clCommonFunctions = ViewBindings.findChildViewById(rootView, id);
      if (clCommonFunctions == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_my_balance_bg;
      ImageView ivMyBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBalanceBg == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_im;
      LinearLayout llIm = ViewBindings.findChildViewById(rootView, id);
      if (llIm == null) {
        break missingId;
      }

      id = R.id.ll_liked;
      LinearLayout llLiked = ViewBindings.findChildViewById(rootView, id);
      if (llLiked == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_playback;
      LinearLayout llPlayback = ViewBindings.findChildViewById(rootView, id);
      if (llPlayback == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.siv_user_img;
      ShapeableImageView sivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (sivUserImg == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out, so id keeps its previous value. The cast
      // throws ClassCastException if the inflated root is any other type.
      SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) rootView;

      // The text views follow. Lookup order only decides which missing id is reported first; every
      // view here is required either way.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_quantity;
      TextView tvCollectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectQuantity == null) {
        break missingId;
      }

      id = R.id.tv_common_functions_title;
      TextView tvCommonFunctionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFunctionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus_quantity;
      TextView tvFocusQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusQuantity == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_liked_quantity;
      TextView tvLikedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_release_quantity;
      TextView tvReleaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseQuantity == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With fourteen LinearLayout and
      // ten TextView arguments, swapping two compiles but wires views to the wrong public fields.
      // The root is passed twice, as rootView and as srlLayout.
      return new FragmentUserCenterBinding((SwipeRefreshLayout) rootView, clCommonFunctions, clHelp,
          ivBg, ivMyBalanceBg, llAboutUs, llCollect, llFive, llFocus, llFour, llFunction, llIm,
          llLiked, llOne, llPlayback, llRelease, llService, llThree, llTwo, sivUserImg, srlLayout,
          tvBalance, tvBalanceTitle, tvCollectQuantity, tvCommonFunctionsTitle, tvFocusQuantity,
          tvHelpTitle, tvLikedQuantity, tvReleaseQuantity, tvUserName, tvWithdraw);
    }
    // This is reached only after a break. getResourceName turns the numeric id into a
    // package:id/entry name, so a missing user name view yields a message ending in
    // id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
