/*
 * Gives typed access to the view_type_left_center_right layout, whose root must be a FrameLayout.
 * The layout has a background ImageView, a LinearLayout, a SeperatorView, three MySpXTextView
 * fields and two plain View fields. Both inflate overloads pass the fresh root to bind. bind finds
 * eight children in a fixed order and throws on the first one missing, so every field of a
 * returned instance is non-null.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

public final class ViewTypeLeftCenterRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SeperatorView seperatorView;

  @NonNull
  public final MySpXTextView tvCenter;

  @NonNull
  public final MySpXTextView tvLeft;

  @NonNull
  public final MySpXTextView tvRight;

  /**
   * Paired with viewLine2; both are plain View, so they are told apart only by their IDs,
   * view_line1 and view_line2.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameters are positional. The three MySpXTextView parameters, and likewise the two View
   * parameters, share a type. Reordering arguments in bind would therefore compile yet attach
   * views to the wrong fields.
   */
  private ViewTypeLeftCenterRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llLayout, @NonNull SeperatorView seperatorView,
      @NonNull MySpXTextView tvCenter, @NonNull MySpXTextView tvLeft, @NonNull MySpXTextView tvRight,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.seperatorView = seperatorView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeLeftCenterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeLeftCenterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater so the value handed to bind is the
    // layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_type_left_center_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeLeftCenterRightBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If all children except view_line2 exist, seven lookups
    // succeed, the eighth breaks with id equal to R.id.view_line2, and the exception names that
    // resource.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      SeperatorView seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      MySpXTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      MySpXTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MySpXTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The argument order here must match the constructor. tvCenter, tvLeft and tvRight follow
      // that order, not left to right.
      return new ViewTypeLeftCenterRightBinding((FrameLayout) rootView, ivBg, llLayout,
          seperatorView, tvCenter, tvLeft, tvRight, viewLine1, viewLine2);
    }
    // Only a break reaches this line, so id always refers to a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
