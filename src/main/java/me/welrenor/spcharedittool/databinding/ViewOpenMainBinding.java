/*
 * Holds typed references to the view_open_main layout under a FrameLayout root: a TextButtonView,
 * an ImageView, a ConstraintLayout, five TextViews, and a nested binding for an included layout.
 * The inflate overloads create the tree and call bind. bind finds each id in a fixed order. For
 * the included view, it also builds the nested ItemViewBallBinding before moving on to the
 * remaining ids. If any id is missing, bind throws a NullPointerException that names it.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.TextButtonView;

public final class ViewOpenMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextButtonView bottom;

  /**
   * included is a binding, not a view. Its child views are reached through its own fields, and its
   * root through its getRoot().
   */
  @NonNull
  public final ItemViewBallBinding included;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout llAllLayout;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCounDown;

  @NonNull
  public final TextView tvNextOne;

  @NonNull
  public final TextView tvOpenVideo;

  @NonNull
  public final TextView tvTitle;

  private ViewOpenMainBinding(@NonNull FrameLayout rootView, @NonNull TextButtonView bottom,
      @NonNull ItemViewBallBinding included, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout llAllLayout, @NonNull TextView tvBg, @NonNull TextView tvCounDown,
      @NonNull TextView tvNextOne, @NonNull TextView tvOpenVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.included = included;
    this.ivBg = ivBg;
    this.llAllLayout = llAllLayout;
    this.tvBg = tvBg;
    this.tvCounDown = tvCounDown;
    this.tvNextOne = tvNextOne;
    this.tvOpenVideo = tvOpenVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but is added to parent only by
    // addView. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_open_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      TextButtonView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.included;
      // The included view is found as a plain View, because its typed children come from the
      // nested binding rather than from this class.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // ItemViewBallBinding.bind runs on the found view before any later id here is looked up.
      // Anything it throws therefore surfaces ahead of a missing-id error for tv_bg or the other
      // views below.
      ItemViewBallBinding binding_included = ItemViewBallBinding.bind(included);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_all_layout;
      ConstraintLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // Lookups continue in a fixed order after the nested binding. For example, if tv_coun_down
      // and tv_title are both absent, only tv_coun_down is named.
      id = R.id.tv_coun_down;
      TextView tvCounDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCounDown == null) {
        break missingId;
      }

      id = R.id.tv_next_one;
      TextView tvNextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOne == null) {
        break missingId;
      }

      id = R.id.tv_open_video;
      TextView tvOpenVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Reaching this line means all nine
      // lookups returned non-null values.
      return new ViewOpenMainBinding((FrameLayout) rootView, bottom, binding_included, ivBg,
          llAllLayout, tvBg, tvCounDown, tvNextOne, tvOpenVideo, tvTitle);
    }
    // id still holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
